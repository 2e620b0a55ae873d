// Stand-in for the obtetor BFTV middleware's BFTVIniReader (missing from the vendor tree): reads an ini file
// ([section] lines and key=value lines; ';' and '#' start comments). A missing file throws, as
// BFTVCommonManager's callers expect.

package com.obtetor.middleware.tv.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class BFTVIniReader {
    private final Map<String, Map<String, String>> mSections = new HashMap<String, Map<String, String>>();

    public BFTVIniReader(String filename) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(filename), "UTF-8"));
        try {
            Map<String, String> section = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith(";") || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("[") && line.endsWith("]")) {
                    String name = line.substring(1, line.length() - 1).trim();
                    section = mSections.get(name);
                    if (section == null) {
                        section = new HashMap<String, String>();
                        mSections.put(name, section);
                    }
                    continue;
                }
                int eq = line.indexOf('=');
                if (section == null || eq <= 0) {
                    continue;
                }
                String value = line.substring(eq + 1).trim();
                int comment = value.indexOf(';');
                if (comment >= 0) {
                    value = value.substring(0, comment).trim();
                }
                section.put(line.substring(0, eq).trim(), value);
            }
        } finally {
            reader.close();
        }
    }

    public String getValue(String section, String key, String defaultValue) {
        Map<String, String> values = mSections.get(section);
        if (values == null || !values.containsKey(key)) {
            return defaultValue;
        }
        return values.get(key);
    }

    public int getInt(String section, String key, int defaultValue) {
        String value = getValue(section, key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
