/*
 * Checked exception for plugin lifecycle and config failures; printing its stack trace first
 * writes the message to the info log.
 */
package com.obvezo.framework.sdk.plugin;

import com.obvezo.framework.tool.uitl.LogUtil;

public class SvtPluginException extends Exception {

    private static final long serialVersionUID = -6363474196605949192L;
    private static final String TAG = "SvtPluginException: ";

    public SvtPluginException(String str) {
        super(str);
    }

    @Override
    public void printStackTrace() {
        LogUtil.i(TAG + getMessage());
        super.printStackTrace();
    }
}
