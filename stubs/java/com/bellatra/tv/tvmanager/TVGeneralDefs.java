// Stand-in for the TPV TV manager library's TVGeneralDefs (TV maker's SDK, missing from the tree):
// shared definitions.
package com.bellatra.tv.tvmanager;

public class TVGeneralDefs {
    /** Which EPG description to read; TpvTvEpgMgr maps ordinal 0 to the short one, 1 to the extended. */
    public enum EpgDescriptionType {
        SHORT,
        EXTENDED
    }
}
