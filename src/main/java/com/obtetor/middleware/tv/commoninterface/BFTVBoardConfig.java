package com.obtetor.middleware.tv.commoninterface;

/**
 * @description : about board config.
 */
public class BFTVBoardConfig {
    //----SW & HW info----
    /** series name */
    public String series = "";
    /** board name */
    public String board = "";
    /** model name */
    public String model = "";
    /** memory size */
    public String ram = "";
    /** device name */
    public String softwareID = "";
    /** android version */
    public String version = "";
    /** main sw version */
    public String mainSWVersion = "";
    /** panel sw version */
    public String panelversion = "";
    /** panel name */
    public String panelName = "";
    /** main sw data */
    public String mainSWdata = "";
    /** panel sw data */
    public String panelSWdata = "";
    /** main sw build time */
    public String mainSWBuildNum = "";
    /** panel sw build time */
    public String panelSWBuildNum = "";

    //----Panel info----
    /** panel id */
    public String panelID = "";
    /** panel maker */
    public String panelMFRS = "";
    /** panel size*/
    public int panelSIZE = 0;
    /** panel width */
    public int panelWIDTH = 0;
    /** panel height */
    public int panelHEIGHT = 0;
    /** building mode */
    public String buildMode = "";
    /** panel type */
    public String panelType = "";

    //----Build In Devices----
    /** support 4K 2K */
    public boolean support4K2K = true;
    /** support local dimming */
    public boolean supportLocalDimming = false;
    /** support build in SD card */
    public boolean supportBuildInSDCard = false;
    /** support 3D */
    public boolean support3D = false;
    /** support bluetooth */
    public boolean supportBluetooth = true;
    /** support NFC */
    public boolean supportNFC = false;
    /** support dot to dot */
    public boolean supportDottodot = true;
    /** support SRS */
    public boolean supportSRS = false;
    /** support audio coaxial */
    public boolean supportAudioCoaxial = true;
    /** support golden left */
    public boolean supportGoldenLeftEye = true;
    /** support ursa 3d. */
    public boolean supportUrsa3D = false;
    /** support ursa */
    public boolean supportUrsa = false;
    /** support build in 2.4k dongle */
    public boolean supportBuildIn24Dongle = false;

    //----Function Deference----
    //--Power Management--
    /**
     * support STR standby.
     */
    public boolean supportSTRStandby = false;
    /**
     * support quick standby.
     */
    public boolean supportQuickStandby = true;
    /**
     * support timing shut down.
     */
    public boolean supportTimingShutDown = false;
    /**
     * support no signal OP shut down
     */
    public boolean supportNoSignalOPShutDown = false;

    //--Sound Management--
    /**
     * support advanced sound system.
     */
    public boolean supportAdvancedSoundSystem = false;

    //--Other--
    /**
     * support input auto check(Auto detect the signal when source changed, no need for any other procedure)
     */
    public boolean supportInputAutoCheck = true;

    /**
     * support board and panel separation.
     */
    public boolean supportBoardPNLSeparation = false;

    //----Source side----
    public int count_ATV = 0;
    /**
     * Source counts default to zero except HDMI and USB, which default to three each; a board that
     * differs must overwrite them.
     */
    public int count_DVBC= 0;
    public int count_DTMB= 0;
    public int count_AV  = 0;
    /**
     * Three HDMI inputs are assumed unless the board config says otherwise.
     */
    public int count_HDMI= 3;
    public int count_YPBPR= 0;
    public int count_USB = 3;
    public int count_VGA = 0;

}
