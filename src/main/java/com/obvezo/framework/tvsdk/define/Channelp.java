/*
 * Holds one channel's identity and settings, storing seven on/off states as bits in the private
 * int flag. Each pair of getters and setters goes through the synchronized setFlag and getFlag.
 * The public boolean fields such as bSkip and bLock are separate from those bits: the setters
 * never touch them, and toString prints the fields, not the bits. Both constructors start flag at
 * the enable-only default.
 */
package com.obvezo.framework.tvsdk.define;

import java.io.Serializable;

public class Channelp implements Serializable, Cloneable {

    private static final long serialVersionUID = 7376786160341585049L;
    /**
     * Transient, so an attached object is dropped when the channel is serialized and reads back as
     * null.
     */
    private transient Object object = null;
    public boolean bSkip = false;
    public boolean bLock = false;
    public boolean bFav = false;
    public boolean bRadio = false;
    public boolean bAfcEnable = true;
    public boolean bPowerOn = false;
    public boolean bUnlocked = false;
    public int index;
    public String id = null;
    public String name = null;
    public String displayName = null;
    public boolean invalid = false;
    public CHANNELP_TYPE type = CHANNELP_TYPE.TV;
    private int flag = 0;
    private static final transient int FLAG_TRUE = 1;
    private static final transient int FLAG_FALSE = 0;

    /**
     * Each constant's ordinal is its bit position in flag, from FLAG_ENABLE at bit 0 to
     * FLAG_UNLOCKED at bit 6. Reordering or inserting constants therefore changes what stored flag
     * values mean, including in serialized instances.
     */
    private enum FLAG_CHANNEL {
        FLAG_ENABLE, FLAG_SKIP, FLAG_LOCk, FLAG_FAV, FLAG_RADIO,
        FLAG_POWERON, FLAG_UNLOCKED
    }

    public enum CHANNELP_TYPE {
        TV, RADIO
    }

    public Channelp(String name) {
        this.name = name;
        setDefaultFlag();
    }

    public Channelp(String id, String name) {
        this.id = id;
        this.name = name;
        setDefaultFlag();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /**
     * After this, flag equals 1: only the enable bit is set.
     */
    private void setDefaultFlag() {
        this.setEnable(true);
        this.setSkip(false);
        this.setLock(false);
        this.setFav(false);
        this.setRadio(false);
        this.setPowerOn(false);
        this.setUnlocked(false);
    }

    public void setEnable(boolean enable) {
        setFlag(enable, FLAG_CHANNEL.FLAG_ENABLE);
    }

    public boolean getEnable() {
        return getFlag(FLAG_CHANNEL.FLAG_ENABLE);
    }

    public void setSkip(boolean bSkip) {
        setFlag(bSkip, FLAG_CHANNEL.FLAG_SKIP);
    }

    public boolean getSkip() {
        return getFlag(FLAG_CHANNEL.FLAG_SKIP);
    }

    public void setLock(boolean bLock) {
        setFlag(bLock, FLAG_CHANNEL.FLAG_LOCk);
    }

    public boolean getLock() {
        return getFlag(FLAG_CHANNEL.FLAG_LOCk);
    }

    public void setFav(boolean bFav) {
        setFlag(bFav, FLAG_CHANNEL.FLAG_FAV);
    }

    public boolean getFav() {
        return getFlag(FLAG_CHANNEL.FLAG_FAV);
    }

    public void setRadio(boolean bRadio) {
        setFlag(bRadio, FLAG_CHANNEL.FLAG_RADIO);
    }

    public boolean getRadio() {
        return getFlag(FLAG_CHANNEL.FLAG_RADIO);
    }

    public void setPowerOn(boolean bPowerOn) {
        setFlag(bPowerOn, FLAG_CHANNEL.FLAG_POWERON);
    }

    public boolean getPowerOn() {
        return getFlag(FLAG_CHANNEL.FLAG_POWERON);
    }

    public boolean getUnlocked() {
        return getFlag(FLAG_CHANNEL.FLAG_UNLOCKED);
    }

    public void setUnlocked(boolean bUnlocked) {
        setFlag(bUnlocked, FLAG_CHANNEL.FLAG_UNLOCKED);
    }

    /**
     * Clears the bit first so that a false value sticks. For example, setLock(true) on flag 1 uses
     * mask 1 << 2 = 4, giving 1 & ~4 = 1 and then 1 | 4 = 5.
     */
    private synchronized void setFlag(boolean isSet, FLAG_CHANNEL flagBit) {
        flag &= ~(FLAG_TRUE << flagBit.ordinal()); // 清除旧状态
        if (isSet) {
            // 进行或运算，加入新状态
            flag |= (FLAG_TRUE << flagBit.ordinal());
        } else {
            // Shifting 0 gives 0, so this OR leaves flag as the clear above set it.
            flag |= (FLAG_FALSE << flagBit.ordinal());
        }
    }

    private synchronized boolean getFlag(FLAG_CHANNEL flagBit) {
        // Isolates the bit and shifts it down to 0 or 1. With flag 5 and FLAG_LOCk (ordinal 2), 5
        // & 4 = 4, then 4 >> 2 = 1, so the result is true.
        int b = (flag & (FLAG_TRUE << flagBit.ordinal())) >> flagBit.ordinal();
        return (b == FLAG_TRUE ? true : false);
    }

    @Override
    public String toString() {
        return "[Channelp] name:" + name + ", id:" + id + ", name:" + name
                + ", displayName:" + displayName + ", type:" + type
                + ", invalid:" + invalid + ", bSkip:" + bSkip + ", bLock:"
                + bLock + ", bUnlocked:" + bUnlocked + ", bFav:" + bFav
                + ", bRadio:" + bRadio + ", bPowerOn:" + bPowerOn;
    }
}
