// Stand-in for the HiSilicon DTV SDK's SubtitleComponent (device SDK, not served): a subtitle
// stream of a channel. The stand-in has no channels, so none is ever made.
package com.hisilicon.dtv.network.service;

public abstract class SubtitleComponent {
    public abstract int getPID();

    public abstract String getLanguageCode();

    public abstract EnSubtitleType getSubtitleType();

    public abstract int getMagazingNum();

    public abstract int getPageNum();
}
