/*
 * Abstract config plugin that reports a fixed category and leaves config lookup by name or title
 * to subclasses.
 */
package com.obvezo.framework.sdk.plugin;

import java.util.List;

public abstract class MHConfigPlugin extends SvtPlugin {
	public static String MENU_SELECT_INDEX_KEY = "MENU_SELECT_INDEX_KEY";

	public String getCategorie() {
		return "SVT_PLUGIN_CONFIG";
	}

	public abstract boolean hasConfig(String name);

	public abstract List<String> getConfigNames(String title);
}
