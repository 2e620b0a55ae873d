// Stand-in for the ralsadex TV SDK's vo.DtvPvrMediaPlaySpeed (device SDK, not served): only its nested
// speed enum, which TDtvPvrPlayerManager.fastForward/fastBackward take and pass on by getValue().
package com.ralsadex.tvmanager.vo;

public class DtvPvrMediaPlaySpeed {
    /**
     * The tree names none of its constants; the value sent to the player proxy is the ordinal.
     */
    public enum EnTCLPvrMediaPlaySpeed {
        ;

        public int getValue() {
            return ordinal();
        }
    }
}
