/*
 * Exposes audio-track selection for the digital player and sound-mode control for analogue
 * channels through one shared instance. The constructor gets a DTV instance from a fixed plugin
 * URI, then reuses the first existing player or creates one. initDTV caches the current channel's
 * audio components; getCurAudioLangIndex, getAudioNumber, getAudioLangList and switchToAudioTrack
 * all work on that cached list and its positions, so it must be refreshed after a channel change.
 * The analogue methods convert between this class's codes 0–4 and the raw MTS mode numbers, which
 * they read and write through the ATV channel manager on every call.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

import android.content.Context;
import android.util.Log;

import com.hisilicon.android.tvapi.AtvChannel;
import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.dtv.DTV;
import com.hisilicon.dtv.channel.Channel;
import com.hisilicon.dtv.network.service.AudioComponent;
import com.hisilicon.dtv.play.Player;
import com.hisilicon.dtv.play.PlayerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TpvTvAudioMgr {

  /**
   * getAtvSoundMode returns only 3 or 4 for raw MTS modes 0–13, and getAtvDualMode returns 0 or 1
   * for the modes it recognises; the numeric order differs from the declaration order here, since
   * B is 1 and AB is 2.
   */
  public static final int ATV_AUDIO_DUAL_A = 0;
  public static final int ATV_AUDIO_DUAL_AB = 2;
  public static final int ATV_AUDIO_DUAL_B = 1;
  public static final int ATV_AUDIO_MONO = 3;
  public static final int ATV_AUDIO_STEREO = 4;

  /**
   * Audio components of the channel seen by the last initDTV call, in player order; null until
   * initDTV runs. A position in this list is the langIndex reported by getAudioLangList and the
   * index expected by switchToAudioTrack.
   */
  private List<AudioComponent> mAudiolList = null;

  /**
   * mCurChannel and mCurAudioInfo are set only in initDTV; the other methods query the player
   * again instead of reading them.
   */
  private Channel mCurChannel = null;
  private Player mPlayer = null;
  private DTV mDTV = null;
  private PlayerManager mPlayerManager = null;

  private static final String DTV_PLUGIN_NAME =
    "dtv-live://plugin.libhidtv_multiroom_plugin.libhidtv_plugin.libhipvr_plugin";
  private AudioComponent mCurAudioInfo;
  private static final String TAG = "TpvTvAudioMgr";
  /**
   * Created by the first getInstance call and never reset, so every later caller shares the same
   * player and cached list.
   */
  private static TpvTvAudioMgr instance;

  /**
   * Looked up from the HitvManager singleton each time it is called; the ATV methods below call it
   * for every read and write of the MTS mode.
   */
  public static  AtvChannel getAtvChannelManager(){
  return HitvManager.getInstance().getAtvChannel();
}
  /**
   * If getPlayerManager returns null, mPlayer stays null, because only the manager supplies a
   * player.
   */
  private TpvTvAudioMgr(Context content) {
    mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
    mPlayerManager = mDTV.getPlayerManager();
    if (mPlayerManager != null) {
      List<Player> players = mPlayerManager.getPlayers();
      // Taking the first existing player makes the calls here act on the player that is already
      // running, and a new player is created only when the manager lists none.
      if (players.size() > 0) {
        mPlayer = (Player) players.get(0);
      } else {
        mPlayer = mPlayerManager.createPlayer();
      }
    }
  }

  /**
   * Takes a fresh snapshot of the current channel and its audio tracks. With no current channel
   * the list is empty, not null, so getAudioNumber returns 0 and getCurAudioLangIndex returns -1.
   */
  public void initDTV() {
    mCurChannel = mPlayer.getCurrentChannel();
    mCurAudioInfo = mPlayer.getCurrentAudio();
    if (mCurChannel != null) {
      mAudiolList = mCurChannel.getAudioComponents();
    } else {
      mAudiolList = new ArrayList();
    }
  }

  /**
   * The context argument matters only on the first call, because later calls return the existing
   * instance.
   */
  public static TpvTvAudioMgr getInstance(Context content) {
    if (instance == null) {
      instance = new TpvTvAudioMgr(content);
    }
    return instance;
  }

  /**
   * Scans the cached list for the first component whose PID equals the PID of the player's current
   * audio and returns its position. For example, cached PIDs 101 and 102 with current PID 102 give
   * 1; a PID not in the list gives -1.
   */
  public int getCurAudioLangIndex() {
    int index = 0;
    AudioComponent audio = mPlayer.getCurrentAudio();
    for (AudioComponent audioCom : mAudiolList) {
      if (audioCom.getPID() == audio.getPID()) {
        return index;
      }
      index++;
    }
    return -1;
  }

  /**
   * Size of the cached snapshot from the last initDTV call, not of the channel's current track
   * list.
   */
  public int getAudioNumber() {
    return mAudiolList.size();
  }

  /**
   * Holds one entry produced by getAudioLangList. Only langIndex, langCode, StreamType and isDolby
   * are filled; AudType and AudMode keep their default of 0.
   */
  public class AudioLanguage {
    public int langIndex;
    public String langCode;
    public int StreamType;
    public int AudType;
    public int AudMode;
    public boolean isDolby;
  }

  /**
   * Returns null rather than an empty list when initDTV has not run. Otherwise it returns one
   * entry per cached component in the same order, so each entry's langIndex can be passed straight
   * to switchToAudioTrack.
   */
  public ArrayList<AudioLanguage> getAudioLangList() {
    ArrayList<AudioLanguage> AudioLanguagelist = new ArrayList<AudioLanguage>();
    AudioLanguage AudioData = null;
    if(mAudiolList == null){
      return null;
    }
    int index = 0;
    for (AudioComponent audioCom : mAudiolList) {
      AudioData = new AudioLanguage();
      AudioData.langIndex = index;
      AudioData.langCode = audioCom.getLanguageCode();

      Log.i("luzt", "audio type="+ audioCom.getType().ordinal()
          +"");
      // Maps the ordinal of the component's type enum to a StreamType code: ordinals 3 and 4 give
      // 1, 16 gives 3, 129 gives 2, 133 gives 4, and any other ordinal also gives 1. Because this
      // depends on ordinals, reordering that enum changes the result.
      switch (audioCom.getType().ordinal()) {
        case 3:
        case 4:
          AudioData.StreamType = 1;
          break;
        case 16:
          AudioData.StreamType = 3;
          break;
        case 129:
          AudioData.StreamType = 2;
          break;
        case 133:
          AudioData.StreamType = 4;
          break;
        default:
          AudioData.StreamType = 1;
          break;
      }
      // The default StreamType of 1 also counts as Dolby, so any unlisted type is reported with
      // isDolby true. Ordinal 16 gives StreamType 3 and isDolby false.
      if ((AudioData.StreamType == 1) || (AudioData.StreamType == 4)){
        AudioData.isDolby = true;
      }else{
        AudioData.isDolby = false;
      }

      AudioLanguagelist.add(AudioData);
      index++;
    }

    return AudioLanguagelist;
  }

  /**
   * index is a position in the cached list. An index outside 0 to size-1 makes List.get throw
   * IndexOutOfBoundsException instead of returning false. The method returns true once selectAudio
   * has been called and does not check whether the player actually switched.
   */
  public boolean switchToAudioTrack(int index) {
    if (mAudiolList == null) {
      return false;
    }
    if (mAudiolList.get(index) != null) {
      mPlayer.selectAudio((AudioComponent) mAudiolList.get(index));
      return true;
    }
    return false;
  }

  /**
   * Asks the player for its current channel each time; returns 0 when there is no channel.
   */
  public int getCurChannelAudioType() {
    Channel channel = mPlayer.getCurrentChannel();
    if (channel != null) {
      return channel.getAudioType();
    }
    return 0;
  }

  /**
   * Returns "None" when there is no current channel and null when the raw DRA channel code is
   * outside 0–9, so callers must handle both results. For example, code 5 gives "DRA 3.1".
   */
  public String getCurChannelDrainfo() {
    String drainfo = "None";
    Channel channel = mPlayer.getCurrentChannel();
    if (channel != null) {
      switch (mPlayer.getDRARawChannel()) {
        case 0:
          drainfo = "DRA 1.0";
          break;
        case 1:
          drainfo = "DRA 1.1";
          break;
        case 2:
          drainfo = "DRA 2.0";
          break;
        case 3:
          drainfo = "DRA 2.1";
          break;
        case 4:
          drainfo = "DRA 3.0";
          break;
        case 5:
          drainfo = "DRA 3.1";
          break;
        case 6:
          drainfo = "DRA 4.0";
          break;
        case 7:
          drainfo = "DRA 4.1";
          break;
        case 8:
          drainfo = "DRA 5.0";
          break;
        case 9:
          drainfo = "DRA 5.1";
          break;
        default:
          drainfo = null;
      }
    }
    return drainfo;
  }

  /**
   * The current raw MTS mode picks the family that is written. When the current mode is 2, 3 or 4,
   * modes 0, 1 and 2 write 2, 3 and 4; any other current mode makes them write 11, 12 and 13. A
   * mode outside 0–2 writes nothing. For example, current 12 with mode 0 writes 11.
   */
  public void setAtvDualMode(int mode) {
    int mtsMode = getAtvChannelManager().getMtsMode();
    switch (mtsMode) {
      case 2:
      case 3:
      case 4:
        switch (mode) {
          case 0:
            getAtvChannelManager().setMtsMode(2);
            break;
          case 1:
            getAtvChannelManager().setMtsMode(3);
            break;
          case 2:
            getAtvChannelManager().setMtsMode(4);
            break;
        }
        break;
      default:
        switch (mode) {
          case 0:
            getAtvChannelManager().setMtsMode(11);
            break;
          case 1:
            getAtvChannelManager().setMtsMode(12);
            break;
          case 2:
            getAtvChannelManager().setMtsMode(13);
            break;
        }
        break;
    }
  }

  /**
   * Passes through results of 1 or less and turns anything above 1 into -1. For example, raw MTS
   * mode 10 is returned unchanged by getAtvDualMode and becomes -1 here.
   */
  public int getAtvDualModeValue() {
    int ret = getAtvDualMode();
    if (ret > 1) {
      return -1;
    }
    return ret;
  }

  /**
   * Raw modes 2, 4, 11 and 13 map to 0, and 3 and 12 map to 1; any other raw value is returned
   * unchanged. Dual mode 2, written as 4 or 13, therefore reads back as 0, not 2.
   */
  public int getAtvDualMode() {
    int mtsMode = getAtvChannelManager().getMtsMode();
    switch (mtsMode) {
      case 2:
      case 4:
        mtsMode = 0;
        break;
      case 3:
        mtsMode = 1;
        break;
      case 11:
      case 13:
        mtsMode = 0;
        break;
      case 12:
        mtsMode = 1;
        break;
    }
    return mtsMode;
  }

  public boolean isAtvNicamSound() {
    return false;
  }

  /**
   * Returns true if any entry in the supported MTS mode list is 1–4, 6 or 9–13. Entries 5, 7, 8
   * and unlisted values leave the result as it is, and an empty list gives false. The loop does
   * not stop at the first match, so every mode gets logged.
   */
  public boolean isAtvNicamStereoSound() {
    boolean ret = false;
    ArrayList<Integer> audioMode = getAtvChannelManager().getMtsModeList();
    Iterator localIterator = audioMode.iterator();
    while (localIterator.hasNext()) {
      int data = ((Integer) localIterator.next()).intValue();
      Log.i("luzt", "mode=" + data);
      switch (data) {
        case 2:
        case 3:
        case 4:
        case 6:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 1:
          ret = true;
          break;
        case 5:
        case 7:
        case 8:
      }
    }
    return ret;
  }

  /**
   * Reduces the raw MTS mode to two codes: 0, 5 and 8 give 3 (mono), and 1–4, 6, 7 and 9–13 give 4
   * (stereo). Any value outside 0–13 is returned unchanged.
   */
  public int getAtvSoundMode() {
    int ret = getAtvChannelManager().getMtsMode();
    switch (ret) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 6:
      case 7:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
        return 4;
      case 0:
      case 5:
      case 8:
        return 3;
    }
    return ret;
  }

  /**
   * Maps 0 to mono (3) and every other value to stereo (4), so dual modes cannot be selected
   * through this method.
   */
  public void setAtvSoundModeApi(int soundmode) {
    if (soundmode == 0) {
      soundmode = 3;
    } else {
      soundmode = 4;
    }
    setAtvSoundMode(soundmode);
  }

  // 0-2 select a dual mode, 3 is mono, 4 is stereo
  public void setAtvSoundMode(int soundmode) {
    if ((soundmode == 0) || (soundmode == 1) || (soundmode == 2)) {
      setAtvDualMode(soundmode);
    } else {
      // Negative codes write nothing. Codes above 4 pass this check but also write nothing,
      // because only the branches for 3 and 4 call setMtsMode.
      if (soundmode > 0) {
        int mtsMode = getAtvChannelManager().getMtsMode();
        Log.i("luzt", "=======" + mtsMode + "========mode=" + soundmode);
        // When the current raw mode is 7, mono writes 5 and stereo writes 6.
        if (mtsMode == 7) {
          if (soundmode == 3) {
            getAtvChannelManager().setMtsMode(5);
          } else if (soundmode == 4) {
            getAtvChannelManager().setMtsMode(6);
          }
        } else if (soundmode == 3) {
          // Mono writes 8 when the current raw mode is 9–13 and writes 0 otherwise.
          if ((mtsMode == 9) || (mtsMode == 10) || (mtsMode == 11)
              || (mtsMode == 12) || (mtsMode == 13)) {
            getAtvChannelManager().setMtsMode(8);
          } else {
            getAtvChannelManager().setMtsMode(0);
          }
        } else if (soundmode == 4) {
          // Stereo writes 11 when the current raw mode is 11–13, keeps 9 as 9, and writes 10 for
          // any other mode. For example, current 12 gives 11 and current 0 gives 10.
          if ((mtsMode == 11) || (mtsMode == 12) || (mtsMode == 13)) {
            getAtvChannelManager().setMtsMode(11);
          } else if (mtsMode == 9) {
            getAtvChannelManager().setMtsMode(9);
          } else {
            getAtvChannelManager().setMtsMode(10);
          }
        }
      }
    }
  }

  public void setAudioDelayBT(boolean audioDelay) {}

  /**
   * Always returns E_HDMI_RX_Invalid. The 5 returned by getHDMISoundMode2 equals that constant's
   * ordinal.
   */
  public TpvHDMISoundMode getHDMISoundMode() {
    return TpvHDMISoundMode.E_HDMI_RX_Invalid;
  }

  public int getHDMISoundMode2() {
    return 5;
  }

  public static enum TpvHDMISoundMode {
    E_HDMI_RX_PCM,
    E_HDMI_RX_DD,
    E_HDMI_RX_DTS,
    E_HDMI_RX_DDP,
    E_HDMI_RX_Other,
    E_HDMI_RX_Invalid;
  }

  /**
   * No method in this class reads this enum; its values only serve as parameter and return types
   * of the language accessors below. Ordinals follow declaration order, so inserting an entry
   * shifts every later ordinal, including E_MAX.
   */
  public static enum EnumLanguage {
    E_CZECH,
    E_CHAMIC,
    E_DANISH,
    E_DARGWA,
    E_LANDDAYAK,
    E_GERMAN,
    E_ENGLISH,
    E_SPANISH,
    E_GREEK,
    E_FRENCH,
    E_CROATIAN,
    E_SORBIANUPPER,
    E_ITALIAN,
    E_HUNGARIAN,
    E_DUTCH,
    E_NORWEGIAN,
    E_POLISH,
    E_PORTUGUESE,
    E_RUSSIAN,
    E_ROMANIAN,
    E_SLOVENIAN,
    E_SERBIAN,
    E_FINNISH,
    E_SWEDISH,
    E_BULGARIAN,
    E_SLOVAK,
    E_CHINESE,
    E_CHUUKESE,
    E_GAELIC,
    E_GBAYA,
    E_WELSH,
    E_ARABIC,
    E_IRISH,
    E_LATVIAN,
    E_HEBREW,
    E_TURKISH,
    E_ESTONIAN,
    E_NETHERLANDS,
    E_KOREAN,
    E_KOSRAEAN,
    E_HINDI,
    E_HITTITE,
    E_HMONG,
    E_MANDARIN,
    E_CANTONESE,
    E_MAORI,

    E_QAA,

    E_UNDETERMINED,
    E_AD,
    E_UNKNOWN,
    E_NONE,

    E_ABKHAZIAN,
    E_ACHINESE,
    E_ACOLI,
    E_ADANGME,
    E_ADYGHE,
    E_AFAR,
    E_AFRIHILI,
    E_AFRIKAANS,
    E_AFRO,
    E_AINU,
    E_AKAN,
    E_AKKADIAN,
    E_ALBANIAN,
    E_ALEUT,
    E_ALGONQUIAN,
    E_ALTAISOUTHERN,
    E_ALTAIC,
    E_AMHARIC,
    E_APACHE,
    E_ARAMAIC,
    E_ARAGONESE,
    E_ARAPAHO,
    E_ARAUCANIAN,
    E_ARAWAK,
    E_ARMENIAN,
    E_ARTIFICIAL,
    E_ASSAMESE,
    E_ASTURIAN,
    E_ATHAPASCAN,
    E_AUSTRONESIAN,
    E_AUSTRALIAN,
    E_AVARIC,
    E_AVESTAN,
    E_AWADHI,
    E_AYMARA,
    E_AZERBAIJANI,
    E_AZTEC,
    E_BALINESE,
    E_BALTIC,
    E_BALUCHI,
    E_BAMBARA,
    E_BAMILEKE,
    E_BANDA,
    E_BANTU,
    E_BASA,
    E_BASHKIR,
    E_BASQUE,
    E_BEJA,
    E_BEMBA,
    E_BENGALI,
    E_BERBER,
    E_BHOJPURI,
    E_BIHARI,
    E_BIKOL,
    E_BINI,
    E_BISLAMA,
    E_BOSNIAN,
    E_BRAJ,
    E_BRETON,
    E_BUGINESE,
    E_BURIAT,
    E_BURMESE,
    E_BLIN,
    E_BYELORUSSIAN,
    E_CADDO,
    E_CARIB,
    E_CATALAN,
    E_CAUCASIAN,
    E_CEBUANO,
    E_CELTIC,
    E_CENTRALAMERICANINDIAN,
    E_CHAGATAI,
    E_CHAMORRO,
    E_CHECHEN,
    E_CHEROKEE,
    E_CHEYENNE,
    E_CHIBCHA,
    E_CHINOOKJARGON,
    E_CHOCTAW,
    E_CHIPEWYAN,
    E_CHURCHSLAVIC,
    E_CHUVASH,
    E_COPTIC,
    E_CORNISH,
    E_CORSICAN,
    E_CREE,
    E_CREEK,
    E_CREOLESANDPIDGINS,
    E_CRIMEANTATAR,
    E_CREOLESANDPIDGINSENGLISH,
    E_CREOLESANDPIDGINSFRENCH,
    E_CREOLESANDPIDGINSPORTUGUESE,
    E_KASHUBIAN,
    E_CUSHITIC,
    E_DAKOTA,
    E_DELAWARE,
    E_SLAVEY,
    E_DOGRIB,
    E_DHIVEHI,
    E_DINKA,
    E_DIVEHI,
    E_DOGRI,
    E_DRAVIDIAN,
    E_SORBIANLOWER,
    E_DUALA,
    E_DUTCHMIDDLE,
    E_DYULA,
    E_DZONGKHA,
    E_EFIK,
    E_EGYPTIAN,
    E_EKAJUK,
    E_ELAMITE,
    E_ENGLISHMIDDLE,
    E_ENGLISHOLD,
    E_ANGIKA,
    E_ESKIMO,
    E_ESPERANTO,
    E_EWE,
    E_EWONDO,
    E_FANG,
    E_FANTI,
    E_FAROESE,
    E_FIJIAN,
    E_FILIPINO,
    E_FINNOUGRIAN,
    E_FON,
    E_FRENCHMIDDLE,
    E_FRENCHOLD,
    E_FRISIANNORTHERN,
    E_FRISIANEASTERN,
    E_FRISIAN,
    E_FULAH,
    E_FRIULIAN,
    E_GA,
    E_GALLEGAN,
    E_GANDA,
    E_GAYO,
    E_GEEZ,
    E_GEORGIAN,
    E_GERMANMIDDLEHIGH,
    E_GERMANOLDHIGH,
    E_GORONTALO,
    E_GERMANIC,
    E_GILBERTESE,
    E_GONDI,
    E_GOTHIC,
    E_GREBO,
    E_GREEKANCIENT,
    E_GREENLANDIC,
    E_GUARANI,
    E_SWISSGERMAN,
    E_GUJARATI,
    E_GWICHIN,
    E_HAIDA,
    E_HAITIANCREOLE,
    E_HAUSA,
    E_HAWAIIAN,
    E_HERERO,
    E_HILIGAYNON,
    E_HIMACHALI,
    E_HIRIMOTU,
    E_HUPA,
    E_IBAN,
    E_ICELANDIC,
    E_IDO,
    E_NUOSU,
    E_IGBO,
    E_IJO,
    E_ILOKO,
    E_INDIC,
    E_INDOEUROPEAN,
    E_INGUSH,
    E_INDONESIAN,
    E_INTERLINGUA,
    E_INTERLINGUE,
    E_INUKTITUT,
    E_INUPIAK,
    E_IRANIAN,
    E_IRISHOLD,
    E_IRISHMIDDLE,
    E_IROQUOIAN,
    E_JAPANESE,
    E_JAVANESE,
    E_LOJBAN,
    E_JUDEOARABIC,
    E_JUDEOPERSIAN,
    E_KABYLE,
    E_KACHIN,
    E_KAMBA,
    E_KANNADA,
    E_KANURI,
    E_KARAKALPAK,
    E_KAREN,
    E_KASHMIRI,
    E_KAWI,
    E_KAZAKH,
    E_CIRCASSIAN,
    E_KHASI,
    E_KHMER,
    E_KHOISAN,
    E_KHOTANESE,
    E_KIKUYU,
    E_KINYARWANDA,
    E_KIRGHIZ,
    E_KIMBUNDU,
    E_KOMI,
    E_KONGO,
    E_KONKANI,
    E_KPELLE,
    E_KARACHAYBALKAR,
    E_KARELIAN,
    E_KRU,
    E_KUANYAMA,
    E_KUMYK,
    E_KURDISH,
    E_KURUKH,
    E_KUSAIE,
    E_KUTENAI,
    E_LADINO,
    E_LAHNDA,
    E_LAMBA,
    E_LANGUE,
    E_LAO,
    E_LATIN,
    E_LETZEBURGESCH,
    E_LEZGHIAN,
    E_LIMBURGISH,
    E_LINGALA,
    E_LITHUANIAN,
    E_LOZI,
    E_LUBALULUA,
    E_LUBAKATANGA,
    E_LUISENO,
    E_LUNDA,
    E_LUO,
    E_LUSHAI,
    E_MACEDONIAN,
    E_MADURESE,
    E_MAGAHI,
    E_MAITHILI,
    E_MAKASAR,
    E_MALAGASY,
    E_MALAY,
    E_MOKSHA,
    E_MANDAR,
    E_MALAYALAM,
    E_MALTESE,
    E_MANCHU,
    E_MANDINGO,
    E_MANIPURI,
    E_MANOBO,
    E_MANX,
    E_MARATHI,
    E_MARI,
    E_MARSHALL,
    E_MIRANDESE,
    E_MARWARI,
    E_MASAI,
    E_MAYAN,
    E_ERZYA,
    E_MENDE,
    E_MICMAC,
    E_MINANGKABAU,
    E_MISCELLANEOUS,
    E_MOHAWK,
    E_MOLDAVIAN,
    E_MONKMER,
    E_MONGO,
    E_MONGOLIAN,
    E_MOSSI,
    E_MULTIPLE,
    E_MUNDA,
    E_NEAPOLITAN,
    E_NAURU,
    E_NAVAJO,
    E_NDEBELENORTH,
    E_NDEBELESOUTH,
    E_NDONGO,
    E_GERMANLOW,
    E_NEPALI,
    E_NEWARI,
    E_NIAS,
    E_NIGERKORDOFANIAN,
    E_NILOSAHARAN,
    E_NIUEAN,
    E_NORWEGIANBOKMAL,
    E_NOGAI,
    E_NORSEOLD,
    E_NORTHAMERICANINDIAN,
    E_NORWEGIANNYNORSK,
    E_NUBIAN,
    E_NYAMWEZI,
    E_NEWARICLASSICAL,
    E_NYANJA,
    E_NYANKOLE,
    E_NYORO,
    E_NZIMA,
    E_OJIBWA,
    E_ORIYA,
    E_OROMO,
    E_OSAGE,
    E_OSSETIC,
    E_OTOMIAN,
    E_PAHLAVI,
    E_PALAUAN,
    E_PALI,
    E_PAMPANGA,
    E_PANGASINAN,
    E_PANJABI,
    E_PAPIAMENTO,
    E_PAPUANAUSTRALIAN,
    E_PERSIAN,
    E_PERSIANOLD,
    E_PHOENICIAN,
    E_PHILIPPINE,
    E_PONAPE,
    E_PRAKRIT,
    E_PROVENCALOLD,
    E_PUSHTO,
    E_QUECHUA,
    E_RHAETOROMANCE,
    E_RAJASTHANI,
    E_RAPANUI,
    E_RAROTONGAN,
    E_ROMANCE,
    E_ROMANY,
    E_RUNDI,
    E_AROMANIAN,
    E_SALISHAN,
    E_SAMARITANARAMAIC,
    E_SAMISOUTHERN,
    E_SAMINORTHERN,
    E_SAMI,
    E_LULESAMI,
    E_INARISAMI,
    E_SAMOAN,
    E_SKOLTSAMI,
    E_SANDAWE,
    E_SANGO,
    E_SANSKRIT,
    E_SARDINIAN,
    E_SASAK,
    E_SANTALI,
    E_SICILIAN,
    E_SCOTS,
    E_SELKUP,
    E_SEMITIC,
    E_SRANANTONGO,
    E_SERBOCROATIAN,
    E_SERER,
    E_SIGN,
    E_SHAN,
    E_SHONA,
    E_SIDAMO,
    E_SIKSIKA,
    E_SINDHI,
    E_SONINKE,
    E_SINGHALESE,
    E_SINOTIBETAN,
    E_SIOUAN,
    E_SLAVIC,
    E_SISWANT,
    E_SOGDIAN,
    E_SOMALI,
    E_SONGHAI,
    E_SORBIAN,
    E_WALLOON,
    E_NKO,
    E_SOTHONORTHERN,
    E_SOTHOSOUTHERN,
    E_SOUTHAMERICANINDIAN,
    E_SUKUMA,
    E_SUMERIAN,
    E_SUDANESE,
    E_SUSU,
    E_SWAHILI,
    E_SWAZI,
    E_SWIZE,
    E_SYRIACCLASSICAL,
    E_SYRIAC,
    E_TAGALOG,
    E_TAHITIAN,
    E_TETUM,
    E_TAJIK,
    E_TAMASHEK,
    E_TAI,
    E_TAMIL,
    E_TATAR,
    E_TELETEXT,
    E_TELUGU,
    E_TERENO,
    E_THAI,
    E_TIBETAN,
    E_TIGRE,
    E_TIGRINYA,
    E_TIMNE,
    E_TIVI,
    E_KLINGON,
    E_TOKELAU,
    E_TLINGIT,
    E_TONGANYASA,
    E_TONGAISLANDS,
    E_TRUK,
    E_TOKPISIN,
    E_TSIMSHIAN,
    E_TSONGA,
    E_TSWANA,
    E_TUMBUKA,
    E_TUPIAN,
    E_TURKISHOTTOMAN,
    E_TURKMEN,
    E_TUVINIAN,
    E_TUVALU,
    E_TWI,
    E_UDMURT,
    E_UGARITIC,
    E_UIGHUR,
    E_UKRAINIAN,
    E_UMBUNDU,
    E_URDU,
    E_UZBEK,
    E_VAI,
    E_VENDA,
    E_VIETNAMESE,
    E_VOLAPUK,
    E_VOTIC,
    E_WAKASHAN,
    E_WALAMO,
    E_WARAY,
    E_WASHO,
    E_WOLOF,
    E_KALMYK,
    E_XHOSA,
    E_YAKUT,
    E_YAO,
    E_YAP,
    E_YIDDISH,
    E_YORUBA,
    E_YUPIK,
    E_ZAPOTEC,
    E_BLISSYMBOLICS,
    E_ZENAGA,
    E_ZHUANG,
    E_ZANDE,
    E_ZULU,
    E_ZUNI,
    E_ZAZAKI,
    E_VALENCIAN,
    E_MAX;
  }

  /**
   * Both getters always return null, and both setters ignore their argument.
   */
  public static EnumLanguage getAudioLanguage() {
    return null;
  }

  public void setAudioLanguage(EnumLanguage audioLanguage) {

  }

  public static EnumLanguage getAudioLanguage2() {
    return null;
  }

  public void setAudioLanguage2(EnumLanguage audioLanguage) {
  }

}
