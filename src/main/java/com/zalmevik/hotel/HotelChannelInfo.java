/*
 * A mutable holder for one channel's frequency, number and name, filled field by field through the
 * setters. The number fields start at -1, the same value as UNKNOWN_VALUE, and the name starts
 * empty until set.
 */
package com.zalmevik.hotel;

/**
 * The class provides information about a hotel channel.
 */
public final class HotelChannelInfo {
    public static final int UNKNOWN_VALUE = -1;

    private int mFrequency = -1;
    private int mChannelNumber = -1;
    private String mChannelName = "";

    public int getChannelFrequency() {
        return mFrequency;
    }

    public int getChannelNumber() {
        return mChannelNumber;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public void setChannelFrequency(int freq) {
        mFrequency = freq;
    }

    public void setChannelNumber(int channelNum) {
        mChannelNumber = channelNum;
    }

    public void setChannelName(String channelName) {
        mChannelName = channelName;
    }
}
