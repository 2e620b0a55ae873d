/*
 * Holds a named set of configurable functions, keyed by function name, each answering getConfig
 * and setConfig with SvtPluginParam values. Subclasses fill the table in init through regFunction.
 * Callers then route config reads and writes by name through getConfig and setConfig, which time
 * each call and log it. Functions built with showUI true are also listed by name in uiList, which
 * Platform.getConfigNames returns for its SHOWUI query. A Platform copies a module's functions
 * into its own table when the module is registered, so this table should be filled first.
 */
package com.obvezo.framework.sdk.plugin;

import android.content.Context;

import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tool.uitl.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class Modual {
    protected Context mContext = null;
    protected String type = null;
    /**
     * Maps function name to handler; registering a name again replaces the earlier handler here.
     */
    protected HashMap<String, ModualFunction> functionList = new HashMap<String, ModualFunction>();
    /**
     * Names of functions registered with showUI set, in registration order; clear and
     * removeFunction leave it unchanged.
     */
    protected ArrayList<String> uiList = new ArrayList<String>();
    /**
     * Null until Platform.regModual sets it, or until a Platform constructor sets it to the
     * platform itself.
     */
    private Platform platform = null;

    public Modual(Context ctx) {
        mContext = ctx;
    }

    public HashMap<String, ModualFunction> getList() {
        return functionList;
    }

    public ArrayList<String> getUiList() {
        return uiList;
    }

    public void clear() {
        functionList.clear();
    }

    protected void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return type;
    }

    public abstract void init();

    public void regFunction(String functionName, ModualFunction function) {
        removeFunction(functionName);
        functionList.put(functionName, function);
        if (function.showUI) {
            uiList.add(functionName);
        }
    }

    public void removeFunction(String functionName) {
        ModualFunction f = functionList.get(functionName);
        if (f != null)
            functionList.remove(functionName);
    }

    public static abstract class ModualFunction {
        public boolean showUI = false;

        public ModualFunction() {
            showUI = false;
        }

        public ModualFunction(boolean showUI) {
            this.showUI = showUI;
        }

        public abstract SvtPluginParam getConfig();
        public abstract SvtPluginParam setConfig(SvtPluginParam param);
    }

    /**
     * Returns null for an unknown name without logging; otherwise returns the handler's result
     * after logging how many milliseconds its getConfig took.
     */
    public SvtPluginParam getConfig(String functionName) {
        ModualFunction function = functionList.get(functionName);
        if (function != null) {
            long nowtime = System.currentTimeMillis();
            SvtPluginParam obj = function.getConfig();
            LogUtil.d(functionName+".getConfig spend:"+(System.currentTimeMillis()-nowtime));
            return obj;
        } else return null;
    }

    /**
     * Returns the handler's setConfig result, or null plus an error log when no handler has that
     * name, so a null result alone does not tell the two cases apart.
     */
    public SvtPluginParam setConfig(String functionName, SvtPluginParam param) {
        ModualFunction function = functionList.get(functionName);
        if (function != null) {
            long nowtime = System.currentTimeMillis();
            SvtPluginParam oldParam = function.setConfig(param);
            LogUtil.d(functionName+".setconfig spend:"+(System.currentTimeMillis()-nowtime));
            return oldParam;
        } else {
            LogUtil.e("no implement function " + functionName);
            return null;
        }
    }

    public boolean hasConfig(String functionName) {
        return (functionList.get(functionName) != null) ? true : false;
    }

    public void setPlatform(Platform platform) {
        this.platform = platform;
    }

    public Platform getPlatform() {
        return platform;
    }

}
