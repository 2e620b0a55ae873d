// Stand-in for the Hisense jamdeo TV API's SiloConstants (device SDK, not served): the silos (full-screen
// apps) the input sources belong to. The device's source id of the live-TV silo is not known here; it reads
// 0.

package com.jamdeo.tv.common;

public class SiloConstants {
    public enum InputSourceMapper {
        LIVE_TV(0);

        private final int mSourceId;

        InputSourceMapper(int sourceId) {
            mSourceId = sourceId;
        }

        public int getSourceId() {
            return mSourceId;
        }
    }
}
