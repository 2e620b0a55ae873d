/*
 * Defines the contract that a dynamically loaded plugin class must meet: the host calls
 * init(Context, ISvtPlugin) once, then reads and writes config by function name, and finally calls
 * release. The listener passed to init is the plugin's route back to the host, used through
 * callback for calls the plugin starts itself.
 */
package com.obvezo.framework.sdk.plugin;

import android.content.Context;

import com.obvezo.framework.system.data.SvtPluginParam;

public abstract class SvtPlugin {
    protected Context mContext = null;
    private ISvtPlugin pluginListener = null;

    /**
     * Stores the context and listener before calling the subclass init, so the subclass can
     * already use mContext and callback there.
     */
    public void init(Context context, ISvtPlugin listener) throws SvtPluginException {
        try {
            mContext = context;
            pluginListener = listener;
            init();
        } catch (SvtPluginException e) {
            throw e;
        }
    }

    protected abstract void init() throws SvtPluginException;
    public abstract void release() throws SvtPluginException;
    public abstract String getName();
    public abstract int getVersion();
    public abstract SvtPluginParam getConfig(String functionName, SvtPluginParam params) throws SvtPluginException;
    public abstract SvtPluginParam setConfig(String functionName, SvtPluginParam params) throws SvtPluginException;

    /**
     * Valid only after init, because pluginListener is null until then; returns whatever the
     * host's listener answers.
     */
    protected final SvtPluginParam callback(String functionName,SvtPluginParam params){
        return pluginListener.onPluginCallback(this,functionName,params);
    }

    public interface ISvtPlugin{
        public SvtPluginParam onPluginCallback(SvtPlugin plugin,String functionName,SvtPluginParam params);
    }
}
