/*
 * Converts values in both directions between the SDK's own TV types (input sources, channels,
 * colour and sound systems, DVB-C and DTMB parameter objects, audio, subtitle and NICAM modes) and
 * their plugin-side counterparts. Most enum converters switch constant by constant and return a
 * fixed default for null or unlisted input, while a few index the target's values() by the source
 * ordinal and so depend on both enums being declared in the same order. Object converters pass
 * fields straight into the other type's constructor and mostly map null to null. The one piece of
 * shared state is the static bMultiAV flag, which checkMultiAV sets from the configured source
 * list and isMultiAV reads, so checkMultiAV must run first for isMultiAV to report anything but
 * false.
 */
package com.obvezo.framework.tvsdk.tool;

import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.api.dtmb.DTMBApiParamsDtvChannelInfo;
import com.obvezo.framework.tvsdk.api.dtmb.DTMBApiParamsSearchResult;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvFrequencySetting;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvSoundTrack;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsSignal;
import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.DTMBApiParamsDtvChannelInfoPlugin;
import com.obvezo.framework.tvsdk.define.DTMBApiParamsSearchResultPlugin;
import com.obvezo.framework.tvsdk.define.DVBCApiParamsDtvFrequencySettingPlugin;
import com.obvezo.framework.tvsdk.define.DVBCApiParamsDtvInfoPlugin;
import com.obvezo.framework.tvsdk.define.DVBCApiParamsDtvSoundTrackPlugin;
import com.obvezo.framework.tvsdk.define.DVBCApiParamsSignalPlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.AUDIOSTREAM_TYPE_PLUGIN;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.COLORSYSTEM_PLUGIN;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.DtvSubTitlePlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.ModulationModePlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.SOURCE_SIGNAL_STATE_PLUGIN;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.SoundTracePlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.SoundTypePlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.SwitchChannelTypePlugin;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.ATVAUDIONICAM;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.AUDIOSTREAM_TYPE;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.COLORSYSTEM;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.SOUNDSYSTEM;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.SOURCE_SIGNAL_STATE;
import com.obvezo.framework.tvsdk.source.IDVBC.DtvSubTitle;
import com.obvezo.framework.tvsdk.source.IDVBC.ModulationMode;
import com.obvezo.framework.tvsdk.source.IDVBC.SoundTrace;
import com.obvezo.framework.tvsdk.source.IDVBC.SoundType;
import com.obvezo.framework.tvsdk.source.IDVBC.SwitchChannelType;
import com.obvezo.framework.tvsdk.tool.Source.SOURCE_NAME_ENUM;
import com.obvezo.framework.tvsdk.tool.Sourcep.SOURCE_NAME_ENUM_PLUGIN;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so every caller shares the single bMultiAV flag.
 */
public class TvPlatformPluginUtils {

    /**
     * Starts false and is only ever set to true by checkMultiAV, so once set no later call in this
     * class clears it.
     */
    private static boolean bMultiAV = false;

    /**
     * Resolves the plugin source by its name through valueOf, so sourcep.name must exactly equal a
     * SOURCE_NAME_ENUM_PLUGIN constant, otherwise valueOf throws IllegalArgumentException (or
     * NullPointerException for a null name) before the switch runs. A null sourcep returns ATV.
     * YUV, HDMI, VGA and AV carry sourcep.index over, while ATV, DTMB and DVBC ignore it; for
     * example name "HDMI" with index 2 yields Source.HDMI(2).
     */
    public static Source getSourceFromSourcep(Sourcep sourcep) {
        Source source = Source.ATV();
        if (sourcep == null)
            return source;
        SOURCE_NAME_ENUM_PLUGIN name_enum = SOURCE_NAME_ENUM_PLUGIN.valueOf(sourcep.name);

        switch (name_enum) {
            case ATV:
                source = Source.ATV();
                break;
            case YUV:
                source = Source.YUV(sourcep.index);
                break;
            case DTMB:
                source = Source.DTMB();
                break;
            case DVBC:
                source = Source.DVBC();
                break;
            case HDMI:
                source = Source.HDMI(sourcep.index);
                break;
            case VGA:
                source = Source.VGA(sourcep.index);
                break;
            case AV:
                source = Source.AV(sourcep.index);
                break;
            // Reached only for plugin constants not listed above; it logs and answers ATV so the
            // caller still gets a non-null Source.
            default:
                LogUtil.d("getSourceFromSourcep Erroe");
                source = Source.ATV();
                break;
        }

        return source;
    }

    /**
     * Maps by position, not by name: the result is the AUDIOSTREAM_TYPE constant declared at the
     * same ordinal as the plugin constant. A null argument returns AV_AUD_STREAM_TYPE_UNKOWN.
     */
    public static AUDIOSTREAM_TYPE getAudioStreamTypeFromAudioStreamTypePlugin(AUDIOSTREAM_TYPE_PLUGIN audiostream_type_plugin) {
        AUDIOSTREAM_TYPE audiostream_type_ret = AUDIOSTREAM_TYPE.AV_AUD_STREAM_TYPE_UNKOWN;

        if (audiostream_type_plugin == null)
            return audiostream_type_ret;

        try {
            // For a plugin constant at ordinal 2 this picks AUDIOSTREAM_TYPE.values()[2]; if the
            // ordinal is past the end of that array the ArrayIndexOutOfBoundsException is caught
            // below and UNKOWN is returned.
            audiostream_type_ret = AUDIOSTREAM_TYPE.values()[audiostream_type_plugin.ordinal()];
        } catch (Exception e) {
            e.printStackTrace();
            audiostream_type_ret = AUDIOSTREAM_TYPE.AV_AUD_STREAM_TYPE_UNKOWN;
        }

        return audiostream_type_ret;
    }

    /**
     * Inverse of getSourceFromSourcep: null gives ATV, indexed kinds keep source.index and the
     * other kinds drop it.
     */
    public static Sourcep getSourcepFromSource(Source source) {
        Sourcep sourcep = Sourcep.ATV();
        if (source == null)
            return sourcep;
        // source.name must match a SOURCE_NAME_ENUM constant exactly, or valueOf throws before any
        // default can apply.
        SOURCE_NAME_ENUM name_enum = SOURCE_NAME_ENUM.valueOf(source.name);
        switch (name_enum) {
            case DTMB:
                sourcep = Sourcep.DTMB();
                break;
            case DVBC:
                sourcep = Sourcep.DVBC();
                break;
            case ATV:
                sourcep = Sourcep.ATV();
                break;
            case AV:
                sourcep = Sourcep.AV(source.index);
                break;
            case YUV:
                sourcep = Sourcep.YUV(source.index);
                break;
            case VGA:
                sourcep = Sourcep.VGA(source.index);
                break;
            case HDMI:
                sourcep = Sourcep.HDMI(source.index);
                break;
            default:
                LogUtil.e("getSourcepFromSource Erroe");
                sourcep = Sourcep.ATV();
                break;
        }
        return sourcep;
    }

    /**
     * Returns PLAY both for null and for any plugin constant other than the two listed, so
     * unlisted states read as playing.
     */
    public static SOURCE_SIGNAL_STATE getSOURCE_SIGNAL_STATE_FromSOURCE_SIGNAL_STATE_PLUGIN(SOURCE_SIGNAL_STATE_PLUGIN source_signal_state_plugin) {
        SOURCE_SIGNAL_STATE source_signal_state_ret = SOURCE_SIGNAL_STATE.PLAY;
        if (source_signal_state_plugin == null)
            return source_signal_state_ret;
        switch (source_signal_state_plugin) {
            case PLAY:
                source_signal_state_ret = SOURCE_SIGNAL_STATE.PLAY;
                break;
            case NOSIGNAL:
                source_signal_state_ret = SOURCE_SIGNAL_STATE.NOSIGNAL;
                break;
        }
        return source_signal_state_ret;
    }

    /**
     * Maps each listed colour system to the plugin constant of the same name; null input, or a
     * constant missing from the switch, leaves the PAL default.
     */
    public static COLORSYSTEM_PLUGIN getCOLORSYSTEM_PLUGIN(COLORSYSTEM colorsystem_in) {
        COLORSYSTEM_PLUGIN colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.PAL;
        if (colorsystem_in == null)
            return colorsystem_plugin_ret;
        switch (colorsystem_in) {
            case PAL:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.PAL;
                break;
            case NTSC:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.NTSC;
                break;
            case PAL_BGHI:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.PAL_BGHI;
                break;
            case NTSC_M:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.NTSC_M;
                break;
            case SECAM:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.SECAM;
                break;
            case NTSC_44:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.NTSC_44;
                break;
            case PAL_M:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.PAL_M;
                break;
            case PAL_N:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.PAL_N;
                break;
            case PAL_60:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.PAL_60;
                break;
            case NOTSTANDARD:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.NOTSTANDARD;
                break;
            case AUTO:
                colorsystem_plugin_ret = COLORSYSTEM_PLUGIN.AUTO;
                break;
        }
        return colorsystem_plugin_ret;
    }

    /**
     * Reverse of getCOLORSYSTEM_PLUGIN with the same PAL default for null or unlisted input.
     */
    public static COLORSYSTEM getCOLORSYSTEM(COLORSYSTEM_PLUGIN colorsystem_plugin) {
        COLORSYSTEM colorsystem_ret = COLORSYSTEM.PAL;
        if (colorsystem_plugin == null)
            return colorsystem_ret;
        switch (colorsystem_plugin) {
            case PAL:
                colorsystem_ret = COLORSYSTEM.PAL;
                break;
            case NTSC:
                colorsystem_ret = COLORSYSTEM.NTSC;
                break;
            case PAL_BGHI:
                colorsystem_ret = COLORSYSTEM.PAL_BGHI;
                break;
            case NTSC_M:
                colorsystem_ret = COLORSYSTEM.NTSC_M;
                break;
            case SECAM:
                colorsystem_ret = COLORSYSTEM.SECAM;
                break;
            case NTSC_44:
                colorsystem_ret = COLORSYSTEM.NTSC_44;
                break;
            case PAL_M:
                colorsystem_ret = COLORSYSTEM.PAL_M;
                break;
            case PAL_N:
                colorsystem_ret = COLORSYSTEM.PAL_N;
                break;
            case PAL_60:
                colorsystem_ret = COLORSYSTEM.PAL_60;
                break;
            case NOTSTANDARD:
                colorsystem_ret = COLORSYSTEM.NOTSTANDARD;
                break;
            case AUTO:
                colorsystem_ret = COLORSYSTEM.AUTO;
                break;
        }
        return colorsystem_ret;
    }

    /**
     * Copies the sound system across by name; null or an unlisted constant yields AUTO.
     */
    public static SOUNDSYSTEM_PLUGIN getSOUNDSYSTEM_PLUGIN(SOUNDSYSTEM soundsystem) {
        SOUNDSYSTEM_PLUGIN soundsystem_ret = SOUNDSYSTEM_PLUGIN.AUTO;
        if (soundsystem == null)
            return soundsystem_ret;
        switch (soundsystem) {
            case I:
                soundsystem_ret = SOUNDSYSTEM_PLUGIN.I;
                break;
            case DK:
                soundsystem_ret = SOUNDSYSTEM_PLUGIN.DK;
                break;
            case BG:
                soundsystem_ret = SOUNDSYSTEM_PLUGIN.BG;
                break;
            case M:
                soundsystem_ret = SOUNDSYSTEM_PLUGIN.M;
                break;
            case L:
                soundsystem_ret = SOUNDSYSTEM_PLUGIN.L;
                break;
            case AUTO:
                soundsystem_ret = SOUNDSYSTEM_PLUGIN.AUTO;
                break;
        }
        return soundsystem_ret;
    }

    /**
     * Reverse of getSOUNDSYSTEM_PLUGIN; null or an unlisted constant yields AUTO.
     */
    public static SOUNDSYSTEM getSOUNDSYSTEM(SOUNDSYSTEM_PLUGIN soundsystem_plugin) {
        SOUNDSYSTEM soundsystem_ret = SOUNDSYSTEM.AUTO;
        if (soundsystem_plugin == null)
            return soundsystem_ret;
        switch (soundsystem_plugin) {
            case I:
                soundsystem_ret = SOUNDSYSTEM.I;
                break;
            case DK:
                soundsystem_ret = SOUNDSYSTEM.DK;
                break;
            case BG:
                soundsystem_ret = SOUNDSYSTEM.BG;
                break;
            case M:
                soundsystem_ret = SOUNDSYSTEM.M;
                break;
            case L:
                soundsystem_ret = SOUNDSYSTEM.L;
                break;
            case AUTO:
                soundsystem_ret = SOUNDSYSTEM.AUTO;
                break;
        }
        return soundsystem_ret;
    }

    /**
     * Builds a plugin channel from id and name, then copies index and each flag one by one; null
     * input returns null rather than a default channel.
     */
    public static Channelp getChannelPlugin(Channel channel) {
        if (channel == null)
            return null;
        Channelp channelp = new Channelp(channel.id, channel.name);
        channelp.index = channel.index;
        channelp.bSkip = channel.bSkip;
        channelp.bLock = channel.bLock;
        channelp.bUnlocked = channel.bUnlocked;
        channelp.bFav = channel.bFav;
        channelp.bRadio = channel.bRadio;
        channelp.invalid = channel.invalid;
        channelp.bAfcEnable = channel.bAfcEnable;
        channelp.bPowerOn = channel.bPowerOn;
        // The channel type is converted by its text, so channel.type must be non-null and its
        // toString must equal a CHANNELP_TYPE constant name, otherwise this line throws.
        channelp.type = Channelp.CHANNELP_TYPE.valueOf(channel.type.toString());
        return channelp;
    }

    /**
     * Builds an SDK channel from a plugin channel; null returns null. The source is supplied by
     * the caller rather than read from channelp.
     */
    public static Channel getChannel(Channelp channelp, Source source) {
        if (channelp == null)
            return null;
        Channel channel = new Channel(channelp.id, channelp.name);
        channel.index = channelp.index;
        // Carries over whatever channelp.getObject returns, so both channels refer to the same
        // attached object.
        channel.setObject(channelp.getObject());
        channel.bSkip = channelp.bSkip;
        channel.bLock = channelp.bLock;
        channel.bUnlocked = channelp.bUnlocked;
        channel.bFav = channelp.bFav;
        channel.bRadio = channelp.bRadio;
        channel.bAfcEnable = channelp.bAfcEnable;
        channel.bPowerOn = channelp.bPowerOn;
        channel.source = source;
        channel.invalid = channelp.invalid;
        // As in getChannelPlugin, the type's text must name a CHANNEL_TYPE constant exactly or
        // valueOf throws.
        channel.type = Channel.CHANNEL_TYPE.valueOf(channelp.type.toString());
        return channel;
    }

    /**
     * Unlike getSOURCE_SIGNAL_STATE_FromSOURCE_SIGNAL_STATE_PLUGIN, there is no null check, so a
     * null argument makes the switch throw NullPointerException, and unlisted constants yield
     * NOSIGNAL instead of PLAY.
     */
    public static SOURCE_SIGNAL_STATE getSOURCE_SIGNAL_STATE(SOURCE_SIGNAL_STATE_PLUGIN source_signal_state_plugin) {
        SOURCE_SIGNAL_STATE soundsystem_ret = SOURCE_SIGNAL_STATE.NOSIGNAL;
        switch (source_signal_state_plugin) {
            case PLAY:
                soundsystem_ret = SOURCE_SIGNAL_STATE.PLAY;
                break;
            case NOSIGNAL:
                soundsystem_ret = SOURCE_SIGNAL_STATE.NOSIGNAL;
                break;
        }
        return soundsystem_ret;
    }

    /**
     * Passes the eight info fields unchanged to the plugin constructor in the same order; null in
     * gives null out.
     */
    public static DVBCApiParamsDtvInfoPlugin getDVBCApiParamsDtvInfoPlugin(DVBCApiParamsDtvInfo old) {
        if (old == null)
            return null;
        return new DVBCApiParamsDtvInfoPlugin(old.caType, old.serialId, old.dtvSoftwareVersion, old.hwVersion,
                old.dtvSoftwareType, old.userId, old.LDRType, old.releaseTime);
    }

    /**
     * Reverse of getDVBCApiParamsDtvInfoPlugin with the same eight fields in the same order; null
     * gives null.
     */
    public static DVBCApiParamsDtvInfo getDVBCApiParamsDtvInfo(DVBCApiParamsDtvInfoPlugin out) {
        if (out == null)
            return null;
        return new DVBCApiParamsDtvInfo(out.caType, out.serialId, out.dtvSoftwareVersion, out.hwVersion,
                out.dtvSoftwareType, out.userId, out.LDRType, out.releaseTime);
    }

    /**
     * Copies quality, strength and error rate unchanged; null gives null.
     */
    public static DVBCApiParamsSignalPlugin getDVBCApiParamsSignalPlugin(DVBCApiParamsSignal old) {
        if (old == null)
            return null;
        return new DVBCApiParamsSignalPlugin(old.signalQuality, old.signalStrength, old.errorRate);
    }

    /**
     * Reverse of getDVBCApiParamsSignalPlugin; null gives null.
     */
    public static DVBCApiParamsSignal getDVBCApiParamsSignal(DVBCApiParamsSignalPlugin out) {
        if (out == null)
            return null;
        return new DVBCApiParamsSignal(out.signalQuality, out.signalStrength, out.errorRate);
    }

    /**
     * Maps each QAM order to the plugin constant of the same name; null or an unlisted mode gives
     * QAM_16.
     */
    public static ModulationModePlugin getModulationModePlugin(ModulationMode mode) {
        ModulationModePlugin modulationMode = ModulationModePlugin.QAM_16;
        if (mode == null)
            return modulationMode;
        switch (mode) {
            case QAM_16:
                modulationMode = ModulationModePlugin.QAM_16;
                break;
            case QAM_32:
                modulationMode = ModulationModePlugin.QAM_32;
                break;
            case QAM_64:
                modulationMode = ModulationModePlugin.QAM_64;
                break;
            case QAM_128:
                modulationMode = ModulationModePlugin.QAM_128;
                break;
            case QAM_256:
                modulationMode = ModulationModePlugin.QAM_256;
                break;
        }
        return modulationMode;
    }

    /**
     * Reverse of getModulationModePlugin with the same QAM_16 default, which
     * getDVBCApiParamsDtvFrequencySetting relies on for a null mode.
     */
    public static ModulationMode getModulationMode(ModulationModePlugin modulationModePlugin) {
        ModulationMode modulationMode = ModulationMode.QAM_16;
        if (modulationModePlugin == null)
            return modulationMode;
        switch (modulationModePlugin) {
            case QAM_16:
                modulationMode = ModulationMode.QAM_16;
                break;
            case QAM_32:
                modulationMode = ModulationMode.QAM_32;
                break;
            case QAM_64:
                modulationMode = ModulationMode.QAM_64;
                break;
            case QAM_128:
                modulationMode = ModulationMode.QAM_128;
                break;
            case QAM_256:
                modulationMode = ModulationMode.QAM_256;
                break;
        }

        return modulationMode;
    }

    /**
     * Maps the DTV sound channel mode by name; null or an unlisted value gives LEFT rather than
     * STEREO.
     */
    public static SoundTypePlugin getSoundTypePlugin(SoundType soundType) {
        SoundTypePlugin soundTypePlugin = SoundTypePlugin.DTV_SOUND_TYPE_LEFT;
        if (soundType == null)
            return soundTypePlugin;

        switch (soundType) {
            case DTV_SOUND_TYPE_MONO:
                soundTypePlugin = SoundTypePlugin.DTV_SOUND_TYPE_MONO;
                break;
            case DTV_SOUND_TYPE_LEFT:
                soundTypePlugin = SoundTypePlugin.DTV_SOUND_TYPE_LEFT;
                break;
            case DTV_SOUND_TYPE_RIGHT:
                soundTypePlugin = SoundTypePlugin.DTV_SOUND_TYPE_RIGHT;
                break;
            case DTV_SOUND_TYPE_STEREO:
                soundTypePlugin = SoundTypePlugin.DTV_SOUND_TYPE_STEREO;
                break;
        }
        return soundTypePlugin;
    }

    /**
     * Reverse of getSoundTypePlugin with the same LEFT default.
     */
    public static SoundType getSoundType(SoundTypePlugin soundTypePlugin) {
        SoundType soundType = SoundType.DTV_SOUND_TYPE_LEFT;
        if (soundTypePlugin == null)
            return soundType;

        switch (soundTypePlugin) {
            case DTV_SOUND_TYPE_MONO:
                soundType = SoundType.DTV_SOUND_TYPE_MONO;
                break;
            case DTV_SOUND_TYPE_LEFT:
                soundType = SoundType.DTV_SOUND_TYPE_LEFT;
                break;
            case DTV_SOUND_TYPE_RIGHT:
                soundType = SoundType.DTV_SOUND_TYPE_RIGHT;
                break;
            case DTV_SOUND_TYPE_STEREO:
                soundType = SoundType.DTV_SOUND_TYPE_STEREO;
                break;
        }
        return soundType;
    }

    /**
     * Never returns null: a null argument yields track id 0 on DTV_SOUND_TRACE_1. curTrack goes
     * through getSoundTrace, so a null curTrack also becomes DTV_SOUND_TRACE_1.
     */
    public static DVBCApiParamsDtvSoundTrack getDtvSoundTrack(DVBCApiParamsDtvSoundTrackPlugin old) {
        DVBCApiParamsDtvSoundTrack soundTrack = new DVBCApiParamsDtvSoundTrack(0, SoundTrace.DTV_SOUND_TRACE_1);
        if (old == null)
            return soundTrack;
        return new DVBCApiParamsDtvSoundTrack(old.soundTrackID, getSoundTrace(old.curTrack));
    }

    /**
     * Mirror of getDtvSoundTrack: null gives track id 0 on plugin trace 1, and curTrack is
     * converted with getSoundTracePlugin.
     */
    public static DVBCApiParamsDtvSoundTrackPlugin getDtvSoundTrackPlugin(DVBCApiParamsDtvSoundTrack old) {
        DVBCApiParamsDtvSoundTrackPlugin soundTrack = new DVBCApiParamsDtvSoundTrackPlugin(0, SoundTracePlugin.DTV_SOUND_TRACE_1);
        if (old == null)
            return soundTrack;
        return new DVBCApiParamsDtvSoundTrackPlugin(old.soundTrackID, getSoundTracePlugin(old.curTrack));
    }

    /**
     * Maps traces 1 to 6 by name; null or an unlisted trace gives DTV_SOUND_TRACE_1.
     */
    public static SoundTrace getSoundTrace(SoundTracePlugin soundTracePlugin) {
        SoundTrace soundTrace = SoundTrace.DTV_SOUND_TRACE_1;
        if (soundTracePlugin == null)
            return soundTrace;
        switch (soundTracePlugin) {
            case DTV_SOUND_TRACE_1:
                soundTrace = SoundTrace.DTV_SOUND_TRACE_1;
                break;
            case DTV_SOUND_TRACE_2:
                soundTrace = SoundTrace.DTV_SOUND_TRACE_2;
                break;
            case DTV_SOUND_TRACE_3:
                soundTrace = SoundTrace.DTV_SOUND_TRACE_3;
                break;
            case DTV_SOUND_TRACE_4:
                soundTrace = SoundTrace.DTV_SOUND_TRACE_4;
                break;
            case DTV_SOUND_TRACE_5:
                soundTrace = SoundTrace.DTV_SOUND_TRACE_5;
                break;
            case DTV_SOUND_TRACE_6:
                soundTrace = SoundTrace.DTV_SOUND_TRACE_6;
                break;
        }

        return soundTrace;
    }

    /**
     * Reverse of getSoundTrace with the same trace 1 default.
     */
    public static SoundTracePlugin getSoundTracePlugin(SoundTrace soundTrace) {
        SoundTracePlugin soundTracePlugin = SoundTracePlugin.DTV_SOUND_TRACE_1;
        if (soundTrace == null)
            return soundTracePlugin;
        switch (soundTrace) {
            case DTV_SOUND_TRACE_1:
                soundTracePlugin = SoundTracePlugin.DTV_SOUND_TRACE_1;
                break;
            case DTV_SOUND_TRACE_2:
                soundTracePlugin = SoundTracePlugin.DTV_SOUND_TRACE_2;
                break;
            case DTV_SOUND_TRACE_3:
                soundTracePlugin = SoundTracePlugin.DTV_SOUND_TRACE_3;
                break;
            case DTV_SOUND_TRACE_4:
                soundTracePlugin = SoundTracePlugin.DTV_SOUND_TRACE_4;
                break;
            case DTV_SOUND_TRACE_5:
                soundTracePlugin = SoundTracePlugin.DTV_SOUND_TRACE_5;
                break;
            case DTV_SOUND_TRACE_6:
                soundTracePlugin = SoundTracePlugin.DTV_SOUND_TRACE_6;
                break;
        }

        return soundTracePlugin;
    }

    /**
     * Maps the channel change mode by name; null or an unlisted value gives BLANK.
     */
    public static SwitchChannelType getSwitchChannelType(SwitchChannelTypePlugin switchChannelTypePlugin) {
        SwitchChannelType type = SwitchChannelType.DTV_CHANGE_TYPE_BLANK;
        if (switchChannelTypePlugin == null)
            return type;
        switch (switchChannelTypePlugin) {
            case DTV_CHANGE_TYPE_BLANK:
                type = SwitchChannelType.DTV_CHANGE_TYPE_BLANK;
                break;
            case DTV_CHANGE_TYPE_MIRROR:
                type = SwitchChannelType.DTV_CHANGE_TYPE_MIRROR;
                break;
        }
        return type;
    }

    /**
     * Reverse of getSwitchChannelType with the same BLANK default.
     */
    public static SwitchChannelTypePlugin getSwitchChannelTypePlugin(SwitchChannelType switchChannelType) {
        SwitchChannelTypePlugin type = SwitchChannelTypePlugin.DTV_CHANGE_TYPE_BLANK;
        if (switchChannelType == null)
            return type;
        switch (switchChannelType) {
            case DTV_CHANGE_TYPE_BLANK:
                type = SwitchChannelTypePlugin.DTV_CHANGE_TYPE_BLANK;
                break;
            case DTV_CHANGE_TYPE_MIRROR:
                type = SwitchChannelTypePlugin.DTV_CHANGE_TYPE_MIRROR;
                break;
        }
        return type;
    }

    /**
     * Passes the nine channel fields (ids, name, type, stream ids and frequency) unchanged and in
     * order; null gives null.
     */
    public static DTMBApiParamsDtvChannelInfoPlugin getDTMBApiParamsDtvChannelInfoPlugin(DTMBApiParamsDtvChannelInfo old) {
        if (old == null)
            return null;
        return new DTMBApiParamsDtvChannelInfoPlugin(old.channelId, old.channelName, old.channelType,
                old.TSID, old.SERVICEID, old.PCR, old.VPID, old.APID, old.frequency);
    }

    public static DTMBApiParamsDtvChannelInfo getDTMBApiParamsDtvChannelInfo(DTMBApiParamsDtvChannelInfoPlugin out) {
        if (out == null)
            return null;
        // The tenth constructor argument has no counterpart read from out, so a constant is passed
        // and a round trip through the plugin type does not carry that value.
        return new DTMBApiParamsDtvChannelInfo(out.channelId, out.channelName, out.channelType,
                out.TSID, out.SERVICEID, out.PCR, out.VPID, out.APID, out.frequency, "");
    }

    /**
     * Passes the nine search progress and count fields unchanged and in order; null gives null.
     */
    public static DTMBApiParamsSearchResultPlugin getDTMBApiParamsSearchResultPlugin(DTMBApiParamsSearchResult old) {
        if (old == null)
            return null;
        return new DTMBApiParamsSearchResultPlugin(old.Frequency, old.band, old.mode, old.percent,
                old.signalQuality, old.signalStrength, old.tvCount, old.radioCount, old.otherCount);
    }

    /**
     * Reverse of getDTMBApiParamsSearchResultPlugin with the same nine fields; null gives null.
     */
    public static DTMBApiParamsSearchResult getDTMBApiParamsSearchResult(DTMBApiParamsSearchResultPlugin out) {
        if (out == null)
            return null;
        return new DTMBApiParamsSearchResult(out.Frequency, out.band, out.mode, out.percent,
                out.signalQuality, out.signalStrength, out.tvCount, out.radioCount, out.otherCount);
    }

    /**
     * Copies the three frequencies and rate as they are and converts the modulation through
     * getModulationMode, so a null plugin mode becomes QAM_16; a null setting gives null.
     */
    public static DVBCApiParamsDtvFrequencySetting getDVBCApiParamsDtvFrequencySetting(DVBCApiParamsDtvFrequencySettingPlugin plugin) {
        if (plugin == null)
            return null;
        ModulationMode modulationMode = getModulationMode(plugin.mode);
        return new DVBCApiParamsDtvFrequencySetting(plugin.mainFrequency, plugin.demandFrequency, plugin.loaderFrequency,
                plugin.rate, modulationMode);
    }

    /**
     * Reverse of getDVBCApiParamsDtvFrequencySetting; the mode goes through
     * getModulationModePlugin, so a null mode becomes QAM_16.
     */
    public static DVBCApiParamsDtvFrequencySettingPlugin getDVBCApiParamsDtvFrequencySettingPlugin(DVBCApiParamsDtvFrequencySetting setting) {
        if (setting == null)
            return null;
        ModulationModePlugin modulationModePlugin = getModulationModePlugin(setting.mode);
        return new DVBCApiParamsDtvFrequencySettingPlugin(setting.mainFrequency, setting.demandFrequency, setting.loaderFrequency,
                setting.rate, modulationModePlugin);
    }

    /**
     * Sets bMultiAV when any configured entry contains both the text of SOURCE_NAME_ENUM.AV and an
     * '@'. If that text is "AV", an entry such as "AV@1" matches while a plain "AV" does not. The
     * test is a substring match, so any longer name containing that text also counts. The loop
     * does not stop at the first match, which changes nothing because it only ever sets true.
     */
    public static void checkMultiAV() {
        List<String> list = getConfigSource();
        for (String in : list) {
            if (in.contains(SOURCE_NAME_ENUM.AV.toString()) && in.contains("@")) {
                bMultiAV = true;
            }
        }
    }

    /**
     * Reports the flag last set by checkMultiAV; false if checkMultiAV has not run or found no
     * match.
     */
    public static boolean isMultiAV() {
        return bMultiAV;
    }

    /**
     * Splits the configured source string on the '|' character into one entry per source. The pipe
     * is escaped because split takes a regular expression in which a bare | means alternation. For
     * example "ATV|AV@1|HDMI@2" gives three entries.
     */
    private static List<String> getConfigSource() {
        String input = "";
        List<String> listSource = new ArrayList<>();
        // Returning early matters because splitting an empty string gives a one-element array
        // holding an empty string, which would otherwise become a list with one blank entry.
        if(input.equals("")){
            return listSource;
        }

        String[] sts = input.split("\\|");
        if (sts == null)
            return listSource;

        for (int i = 0; i < sts.length; i++) {
            listSource.add(sts[i]);
        }
        return listSource;
    }

    /**
     * Calls toString on the argument before switching, so a null curSubTitle throws
     * NullPointerException here. Each listed subtitle maps by name, and any other plugin value
     * becomes CLOSE_SUBTITLE.
     */
    public static DtvSubTitle getCurSubTitleType(DtvSubTitlePlugin curSubTitle) {
        LogUtil.d("langlang curSubTitle " + curSubTitle.toString());
        switch (curSubTitle) {
            case DTV_SUBTITLE_CHANESE_TRADITIONAL:
                return DtvSubTitle.DTV_SUBTITLE_CHANESE_TRADITIONAL;
            case DTV_SUBTITLE_CHANESE_SIMPLIFIED:
                return DtvSubTitle.DTV_SUBTITLE_CHANESE_SIMPLIFIED;
            case DTV_SUBTITLE_ENGLISH:
                return DtvSubTitle.DTV_SUBTITLE_ENGLISH;
            case DTV_SUBTITLE_CLOSE_SUBTITLE:
                return DtvSubTitle.DTV_SUBTITLE_CLOSE_SUBTITLE;
            default:
                return DtvSubTitle.DTV_SUBTITLE_CLOSE_SUBTITLE;
        }
    }

    /**
     * A null or empty list yields a single NO_SUBTITLE entry. Otherwise each element maps by
     * ordinal, not by name as in getCurSubTitleType, so the plugin constant at ordinal k becomes
     * DtvSubTitle.values()[k]. There is no catch, so an ordinal past the end of DtvSubTitle
     * throws, and a null element throws when toString is logged.
     */
    public static List<DtvSubTitle> getSubTitleType(List<DtvSubTitlePlugin> out) {
        List<DtvSubTitle> subList = new ArrayList<>();
        if (out == null || out.size() == 0) {
            subList.add(DtvSubTitle.DTV_SUBTITLE_NO_SUBTITLE);
            return subList;
        }
        for (int i = 0; i < out.size(); i++) {
            LogUtil.d("langlang " + out.get(i).toString());
            subList.add(DtvSubTitle.values()[out.get(i).ordinal()]);
        }
        return subList;
    }

    /**
     * MONO and any unlisted plugin value keep the NICAM MONO default, and a null argument makes
     * the switch throw NullPointerException.
     */
    public static ATVAUDIONICAM getCurAtvNicamType(MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN nicamType) {
        ATVAUDIONICAM atv = ATVAUDIONICAM.ATV_AUDIOMODE_NICAM_MONO;
        switch (nicamType) {
            case STEREO:
                atv = ATVAUDIONICAM.ATV_AUDIOMODE_NICAM_STEREO;
                break;
            case DUAL_A:
                atv = ATVAUDIONICAM.ATV_AUDIOMODE_NICAM_DUAL_A;
                break;
            case DUAL_B:
                atv = ATVAUDIONICAM.ATV_AUDIOMODE_NICAM_DUAL_B;
                break;
            case DUAL_AB:
                atv = ATVAUDIONICAM.ATV_AUDIOMODE_NICAM_DUAL_AB;
                break;
        }
        return atv;
    }

    /**
     * A null or empty list yields a single NICAM MONO entry. Other elements map by ordinal into
     * ATVAUDIONICAM.values(), so both enums must be declared in the same order; an out-of-range
     * ordinal or a null element throws.
     */
    public static List<ATVAUDIONICAM> getAtvNicamType(List<MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN> out) {
        List<ATVAUDIONICAM> atvList = new ArrayList<>();
        if (out == null || out.size() == 0) {
            atvList.add(ATVAUDIONICAM.ATV_AUDIOMODE_NICAM_MONO);
            return atvList;
        }
        for (int i = 0; i < out.size(); i++) {
            atvList.add(ATVAUDIONICAM.values()[out.get(i).ordinal()]);
        }
        return atvList;
    }

    /**
     * Maps each NICAM mode by its meaning to the shorter plugin name, for example
     * ATV_AUDIOMODE_NICAM_DUAL_B to DUAL_B. Unlisted values give MONO, and a null argument makes
     * the switch throw NullPointerException.
     */
    public static MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN getAtvNicamType(ATVAUDIONICAM old) {
        MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN atvaudionicam_plugin = MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN.MONO;
        switch (old) {
            case ATV_AUDIOMODE_NICAM_MONO:
                atvaudionicam_plugin = MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN.MONO;
                break;
            case ATV_AUDIOMODE_NICAM_STEREO:
                atvaudionicam_plugin = MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN.STEREO;
                break;
            case ATV_AUDIOMODE_NICAM_DUAL_A:
                atvaudionicam_plugin = MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN.DUAL_A;
                break;
            case ATV_AUDIOMODE_NICAM_DUAL_B:
                atvaudionicam_plugin = MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN.DUAL_B;
                break;
            case ATV_AUDIOMODE_NICAM_DUAL_AB:
                atvaudionicam_plugin = MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN.DUAL_AB;
                break;
        }
        return atvaudionicam_plugin;
    }
}
