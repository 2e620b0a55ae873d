// Stand-in for the HiSilicon DTV SDK's EnScrambleFilter (device SDK, not served): which services a
// scan keeps by scrambling.
package com.hisilicon.dtv.channel;

public enum EnScrambleFilter {
    ALL
}
