// Stand-in for the telteren TV API's TvLanguage (device SDK, not served): language names by language id, read
// from the tree's own LanguageTab (com.telteren.android.tv.constant); an id outside the table has no name.

package com.telteren.android.tv;

import com.telteren.android.tv.constant.LanguageTab;

public class TvLanguage {
    private static final String[] NAMES = new LanguageTab().langNameTab;

    public static String getName(int id) {
        if (id < 0 || id >= NAMES.length) {
            return "";
        }
        return NAMES[id];
    }
}
