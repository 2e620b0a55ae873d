/*
 * Acts as the root module: it is itself a Modual whose platform is itself, and it gathers other
 * modules by their type name. regModual copies every function of a module into the platform's own
 * table, so getConfig and setConfig on the platform reach any registered module's function by
 * name. A later module's function replaces an earlier one with the same name. getConfigNames lists
 * the function names of the modules named in a query string.
 */
package com.obvezo.framework.sdk.plugin;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class Platform extends Modual {
    protected String model = null;
    protected HashMap<String, Modual> modualList = new HashMap<String, Modual>();

    public Platform(String platformName, String modualType, Context ctx) {
        super(ctx);
        model = platformName;
        setType(modualType);
        setPlatform(this);
    }

    public String getModelName() {
        return model;
    }

    /**
     * Copies only the functions present in the module at this moment, so the module's init must
     * run first; the module's platform is then set to this one.
     */
    protected void regModual(Modual Modual) {
        Iterator iter = Modual.getList().entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            ModualFunction function = (ModualFunction) entry.getValue();
            functionList.put((String) entry.getKey(), function);
        }
        modualList.put(Modual.getTypeName(), Modual);
        Modual.setPlatform(this);
    }

    /**
     * Drops the module from the type map only; functions already copied into functionList stay
     * reachable by name.
     */
    protected void removeModual(String ModualType) {
        modualList.remove(ModualType);
    }

    /**
     * A leading SHOWUI selects each module's uiList instead of all its function names, and types
     * matching no registered module are skipped. For example, "SHOWUI,display,audio" looks up
     * display, then audio, and returns their UI names in that order. "audio", with no comma, has
     * indexOf -1, so the whole string is taken as one type.
     */
    public ArrayList<String> getConfigNames(String pmValue) {
        boolean isUi = false;
        ArrayList<String> list = new ArrayList<String>();
        if (pmValue.startsWith("SHOWUI"))
            isUi = true;

        // module types follow the first comma, separated by commas
        pmValue = pmValue.substring(pmValue.indexOf(',')+1);
        String[] sListString = pmValue.split(",");
        for (int i = 0; i < sListString.length; i++) {
            Modual Modual = modualList.get(sListString[i]);
            if (Modual != null) {
                Iterator iter;
                if (isUi) {
                    iter = Modual.getUiList().iterator();
                    while (iter.hasNext()) {
                        list.add((String) iter.next());
                    }
                } else {
                    iter = Modual.getList().entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        list.add((String) entry.getKey());
                    }
                }
            }
        }
        return list;
    }
}
