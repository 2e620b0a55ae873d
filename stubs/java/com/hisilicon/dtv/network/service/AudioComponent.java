// Stand-in for the HiSilicon DTV SDK's AudioComponent (device SDK, not served): an audio stream of
// a channel. The stand-in has no channels, so none is ever made.
package com.hisilicon.dtv.network.service;

public abstract class AudioComponent {
    public abstract int getPID();

    public abstract String getLanguageCode();

    /** The stream's audio type; callers only read its ordinal. */
    public abstract Enum<?> getType();
}
