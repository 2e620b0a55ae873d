/*
 * Bundles descriptive strings about the digital TV module: CA type, serial, software and hardware
 * versions, user ID, software and loader types, and release time. The constructor assigns all
 * eight from its arguments, in a different order than the parameter list, and replaces the
 * empty-string defaults even with null.
 */
package com.obvezo.framework.tvsdk.define;

public class DTMBApiParamsDtvInfoPlugin {
    private static final long serialVersionUID = 7778142762565859701L;
    public String caType = "";
    public String serialId = "";
    public String dtvSoftwareVersion = "";
    public String hwVersion = "";
    public String userId = "";
    public String dtvSoftwareType = "";
    public String LDRType = "";
    public String releaseTime = "";

    public DTMBApiParamsDtvInfoPlugin(String caType, String serialId,
                                      String dtvSoftwareVersion, String hwVersion, String userId,
                                      String dtvSoftwareType, String lDRType, String releaseTime) {
        this.caType = caType;
        this.serialId = serialId;
        this.dtvSoftwareVersion = dtvSoftwareVersion;
        this.hwVersion = hwVersion;
        this.dtvSoftwareType = dtvSoftwareType;
        this.userId = userId;
        this.LDRType = lDRType;
        this.releaseTime = releaseTime;

    }
}
