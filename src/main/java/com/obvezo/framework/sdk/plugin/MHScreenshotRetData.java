/*
 * Carries one screenshot result: width, height, path and event are final and set by the
 * constructor, while format starts as JPEG and offset as 0 until setImgFormat or setOffset changes
 * them. It is Serializable with a fixed serialVersionUID.
 */
package com.obvezo.framework.sdk.plugin;

import com.obvezo.framework.sdk.plugin.MHConfigDefs.MHScreenshotEvent;
import com.obvezo.framework.sdk.plugin.MHConfigDefs.MHScreenshotImgFormat;

import java.io.Serializable;

public class MHScreenshotRetData implements Serializable{
    
    private static final long serialVersionUID = 3998009194198938162L;
    
    private final int width;
    private final int height;
    private final String path;
    private final MHScreenshotEvent event;
    /**
     * Used whenever setImgFormat is never called, since the constructor takes no format.
     */
    private MHScreenshotImgFormat format = MHScreenshotImgFormat.JPEG;
    private int offset = 0;

    public MHScreenshotRetData(int width, int height, String path, MHScreenshotEvent event) {
        this.width = width;
        this.height = height;
        this.path = path;
        this.event = event;
    }


    public int getWidth() {
        return width;
    }


    public int getHeight() {
        return height;
    }


    public String getPath() {
        return path;
    }


    public MHScreenshotEvent getEvent() {
        return event;
    }


    public MHScreenshotImgFormat getFormat() {
        return format;
    }


    public int getOffset() {
        return offset;
    }


    public void setImgFormat(MHScreenshotImgFormat imgFormat) {
        this.format = imgFormat;
    }


    public void setOffset(int offset) {
        this.offset = offset;
    }
    

}
