// Stand-in for the HiSilicon TV SDK's HitvManager (device SDK, not served): the entry point to the
// TV's managers. Each getter hands out one plain stand-in that answers like a TV with nothing tuned.
package com.hisilicon.android.tvapi;

public class HitvManager {
    private static HitvManager instance;

    private final AtvChannel atvChannel = new AtvChannel();
    private final Audio audio = new Audio();
    private final Factory factory = new Factory();
    private final HdmiCEC hdmiCEC = new HdmiCEC();
    private final PCSetting pcSetting = new PCSetting();
    private final Picture picture = new Picture();
    private final SourceManager sourceManager = new SourceManager();
    private final SystemSetting systemSetting = new SystemSetting();

    private HitvManager() {
    }

    public static synchronized HitvManager getInstance() {
        if (instance == null) {
            instance = new HitvManager();
        }
        return instance;
    }

    public AtvChannel getAtvChannel() {
        return atvChannel;
    }

    public Audio getAudio() {
        return audio;
    }

    public Factory getFactory() {
        return factory;
    }

    public HdmiCEC getHdmiCEC() {
        return hdmiCEC;
    }

    public PCSetting getPCSetting() {
        return pcSetting;
    }

    public Picture getPicture() {
        return picture;
    }

    public SourceManager getSourceManager() {
        return sourceManager;
    }

    public SystemSetting getSystemSetting() {
        return systemSetting;
    }
}
