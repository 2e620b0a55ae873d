/*
 * Carries one digital channel's identifiers and stream parameters as strings, all set by the
 * single constructor. The constructor always overwrites the empty-string initializers, so a null
 * argument leaves the matching field null. The parameters tSID, sERVICEID, pCR, vPID and aPID fill
 * the upper-case fields spelled with the same letters.
 */
package com.obvezo.framework.tvsdk.define;

public class DTMBApiParamsDtvChannelInfoPlugin {
    private static final long serialVersionUID = 1803669208412336155L;
    public String channelId = "";
    public String channelName = "";
    public String channelType = "";
    public String TSID = "";
    public String SERVICEID = "";
    public String PCR = "";
    public String VPID = "";
    public String APID = "";
    public String frequency = "";

    public DTMBApiParamsDtvChannelInfoPlugin(String channelId,
                                             String channelName, String channelType, String tSID,
                                             String sERVICEID, String pCR, String vPID, String aPID,
                                             String frequency) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelType = channelType;
        this.TSID = tSID;
        this.SERVICEID = sERVICEID;
        this.PCR = pCR;
        this.VPID = vPID;
        this.APID = aPID;
        this.frequency = frequency;
    }

}
