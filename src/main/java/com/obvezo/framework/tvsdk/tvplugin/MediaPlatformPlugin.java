/*
 * Platform plugin for the media player side. It keeps the loaded MediaPlatformDefaultImp
 * controller and, on init, copies the controller's picture and video plugins into static fields
 * that other code reads directly.
 */
package com.obvezo.framework.tvsdk.tvplugin;

import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.tvsdk.imple.MediaPlatformDefaultImp;
import com.obvezo.framework.tvsdk.plugin.player.picture.PicturePlugin;
import com.obvezo.framework.tvsdk.plugin.player.video.platform.plugin.SvtPlayerPlatformPlugin;

public class MediaPlatformPlugin extends PlatformPlugin
{
    /**
     * All three fields are static, so the last controller set, and the last init run, apply to
     * every instance at once.
     */
    public static PicturePlugin tcPicturePlugin;                   //TC类图像业务扩展集合接口
    public static SvtPlayerPlatformPlugin tcVideoPlugin;           //TC类视频业务扩展集合接口

    public static MediaPlatformDefaultImp mediaPlatformController;

    @Override
    public String getName() {
        return "MediaPluginStd";
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public boolean isDolbySupported() {
        return false;
    }

    @Override
    protected void init() throws SvtPluginException
    {
        tcPicturePlugin = mediaPlatformController.getPicturePlugin();
        tcVideoPlugin = mediaPlatformController.getVideoPlugin();
    }
    @Override
    public boolean setMediaPlatformPluginInstance(MediaPlatformDefaultImp plugin)
    {
        mediaPlatformController = plugin;
        return true;
    }
}
