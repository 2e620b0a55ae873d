/*
 * Fallback platform plugin that both plugin managers install when loading fails or finds nothing.
 * It reports Dolby support, gives ATV as the boot source, answers true to any boot-source setting
 * without storing it, claims no source as its own and returns no TvPlugin.
 */
package com.obvezo.framework.tvsdk.tvplugin;

import com.obvezo.framework.tvsdk.tool.Source;

public class DefaultPlatformPlugin extends PlatformPlugin
{
    @Override
    public String getName() {
        return "DefaultPlatformPlugin";
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public boolean isDolbySupported() {
        return true;
    }

    @Override
    public Source loadBootsource() {
        return Source.ATV();
    }

    @Override
    public boolean setBootsource(Source source)
    {
        return true;
    }

    @Override
    public Source getBootsource() {
        return Source.ATV();
    }

    @Override
    public TvPlugin getTVPlugin(Source source) {
        // Every case, listed or not, falls through to the return below, so null comes back for all
        // sources. A null source still throws a NullPointerException on the getSourceNameEnum
        // call.
        switch (source.getSourceNameEnum()) {
            case EN_NAME_NONE:
            case EN_NAME_MAX:
            case EN_NAME_ATSC:
            case EN_NAME_ISDB:
            case EN_NAME_DTMB:
            case EN_NAME_DVBC:
            case EN_NAME_DVBT:
            case EN_NAME_DVBS:
            case EN_NAME_DVBT2:
            case EN_NAME_DVBS2:
            case EN_NAME_IP:
            case EN_NAME_ATV:
            case EN_NAME_CVBS:
            case EN_NAME_SVIDEO:
            case EN_NAME_YUV:
            case EN_NAME_COMP:
            case EN_NAME_HDMI:
            case EN_NAME_VGA:
        }
        return null;
    }

    @Override
    public boolean isPlatformPluginSupportedSource(Source source) {
        return false;
    }
}
