/*
 * Enumerates language identifiers, along with placeholder and grouping values such as reserved,
 * undetermined, unknown, none, several "(Other)" groups and a final MAX entry, and lets any of
 * them travel through an Android Parcel. Marshalling stores nothing but the constant's ordinal as
 * one int, and CREATOR turns that int back into a constant by indexing the values array. Sender
 * and receiver must therefore share the exact same declaration order: inserting, removing or
 * reordering a constant shifts the int of every constant after that point. The constants carry no
 * fields, so a constant is identified entirely by its position and name.
 */
package com.ralsadex.tvmanager.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An enumeration class about language.
 */
public enum EnTCLLanguage implements Parcelable{
    /** Czech. */
    EN_TCL_LANGUAGE_CZECH,
    /** Chamic languages. */
    EN_TCL_LANGUAGE_CHAMIC,
    /** Danish. */
    EN_TCL_LANGUAGE_DANISH,
    /** Dargwa. */
    EN_TCL_LANGUAGE_DARGWA,
    /** Dayak (Land). */
    EN_TCL_LANGUAGE_LANDDAYAK,
    /** German. */
    EN_TCL_LANGUAGE_GERMAN,
    /** English. */
    EN_TCL_LANGUAGE_ENGLISH,
   /** Spanish. */
    EN_TCL_LANGUAGE_SPANISH,
    /**  Greek */
    EN_TCL_LANGUAGE_GREEK,
    /** French. */
    EN_TCL_LANGUAGE_FRENCH,
    /** Croatian. */
    EN_TCL_LANGUAGE_CROATIAN,
    /** Sorbian, Upper. */
    EN_TCL_LANGUAGE_SORBIANUPPER,
    /** Italian. */
    EN_TCL_LANGUAGE_ITALIAN,
    /** Hungarian. */
    EN_TCL_LANGUAGE_HUNGARIAN,
    /** Dutch. */
    EN_TCL_LANGUAGE_DUTCH,
    /** Norwegian. */
    EN_TCL_LANGUAGE_NORWEGIAN,
    /** Polish. */
    EN_TCL_LANGUAGE_POLISH,
    /** Portuguese. */
    EN_TCL_LANGUAGE_PORTUGUESE,
    /** Russian. */
    EN_TCL_LANGUAGE_RUSSIAN,
    /** Romanian.   */
    EN_TCL_LANGUAGE_ROMANIAN,
    /** Slovenian. */
    EN_TCL_LANGUAGE_SLOVENIAN,
    /** Serbian. */
    EN_TCL_LANGUAGE_SERBIAN,
    /** Finnish. */
    EN_TCL_LANGUAGE_FINNISH,
    /** Swedish.  */
    EN_TCL_LANGUAGE_SWEDISH,
    /** Bulgarian. */
    EN_TCL_LANGUAGE_BULGARIAN,
    /**Slovak.  */
    EN_TCL_LANGUAGE_SLOVAK,
    /** Chinese. */
    EN_TCL_LANGUAGE_CHINESE,
    /** Chuukese. */
    EN_TCL_LANGUAGE_CHUUKESE,
    /** Gaelic; Scottish Gaelic. */
    EN_TCL_LANGUAGE_GAELIC,
   /** Gbaya (Central African Republic). */
    EN_TCL_LANGUAGE_GBAYA,
    /** Welsh. */
    EN_TCL_LANGUAGE_WELSH,
    /** Arabic.  */
    EN_TCL_LANGUAGE_ARABIC,
    /** Irish. */
    EN_TCL_LANGUAGE_IRISH,
    /** Latvian.  */
    EN_TCL_LANGUAGE_LATVIAN,
    /** Hebrew. */
    EN_TCL_LANGUAGE_HEBREW,
    /** Turkish. */
    EN_TCL_LANGUAGE_TURKISH,
    /** Estonian. */
    EN_TCL_LANGUAGE_ESTONIAN,
    /** Dutch; Flemish. */
    EN_TCL_LANGUAGE_NETHERLANDS,
    /** Korean. */
    EN_TCL_LANGUAGE_KOREAN,
    /** Kosraean. */
    EN_TCL_LANGUAGE_KOSRAEAN,
    /** Hindi. */
    EN_TCL_LANGUAGE_HINDI,
    /** Hittite. */
    EN_TCL_LANGUAGE_HITTITE,
    /** Hmong. */
    EN_TCL_LANGUAGE_HMONG,
    /** Mandarin. */
    EN_TCL_LANGUAGE_MANDARIN,
    /** Cantonese. */
    EN_TCL_LANGUAGE_CANTONESE,
    /** Maori. */
	EN_TCL_LANGUAGE_MAORI,
	/** Reserved for local use. */
    EN_TCL_LANGUAGE_QAA,
    /** Undetermined. */
    EN_TCL_LANGUAGE_UNDETERMINED,
    /**
     * Ordinal 48, counting CZECH as 0, so it sits between UNDETERMINED at 47 and UNKNOWN at 49; a
     * parcel holding the int 48 decodes to this constant.
     */
    EN_TCL_LANGUAGE_AD,
    /**  (Others). */
    EN_TCL_LANGUAGE_UNKNOWN,
    /** none. */
    EN_TCL_LANGUAGE_NONE,

	/** Abkhaz. */
    EN_TCL_LANGUAGE_ABKHAZIAN,
    /**
     * ABKHAZIAN, just above, is ordinal 51, which makes this one 52; each later constant's ordinal
     * is simply one more than the one declared before it.
     */
    EN_TCL_LANGUAGE_ACHINESE,
    EN_TCL_LANGUAGE_ACOLI,
    EN_TCL_LANGUAGE_ADANGME,
    EN_TCL_LANGUAGE_ADYGHE,
    /**
     * Ordinal 56 (ABKHAZIAN 51, ACHINESE 52, ACOLI 53, ADANGME 54, ADYGHE 55), the value
     * writeToParcel stores for it.
     */
    EN_TCL_LANGUAGE_AFAR,
    EN_TCL_LANGUAGE_AFRIHILI,
    /** Afrikaans. */
    EN_TCL_LANGUAGE_AFRIKAANS,
    /**
     * Ordinal 59, between AFRIKAANS at 58 and AINU at 60; adding a constant anywhere above this
     * line would make a stored 59 decode to AFRIKAANS instead.
     */
    EN_TCL_LANGUAGE_AFRO,
    /** Ainu. */
    EN_TCL_LANGUAGE_AINU,
    EN_TCL_LANGUAGE_AKAN,
    /** Akkadian. */
    EN_TCL_LANGUAGE_AKKADIAN,
    /** Albanian. */
    EN_TCL_LANGUAGE_ALBANIAN,
    EN_TCL_LANGUAGE_ALEUT,
    /** Algonquian languages. */
    EN_TCL_LANGUAGE_ALGONQUIAN,
    /**
     * Declared before ALTAIC even though it sorts after it by name, which shows the list runs in
     * declaration order, not name order; sorting it would renumber every later constant.
     */
    EN_TCL_LANGUAGE_ALTAISOUTHERN,
    /** Altaic (Other). */
    EN_TCL_LANGUAGE_ALTAIC,
    EN_TCL_LANGUAGE_AMHARIC,
    /** Apache languages. */
    EN_TCL_LANGUAGE_APACHE,
    /** Aramaic. */
    EN_TCL_LANGUAGE_ARAMAIC,
    EN_TCL_LANGUAGE_ARAGONESE,
    EN_TCL_LANGUAGE_ARAPAHO,
    EN_TCL_LANGUAGE_ARAUCANIAN,
    EN_TCL_LANGUAGE_ARAWAK,
    /** Armenian. */
    EN_TCL_LANGUAGE_ARMENIAN,
    /** Artificial (Other). */
    EN_TCL_LANGUAGE_ARTIFICIAL,
    /** Assamese. */
    EN_TCL_LANGUAGE_ASSAMESE,
    EN_TCL_LANGUAGE_ASTURIAN,
    /** Athapascan languages. */
    EN_TCL_LANGUAGE_ATHAPASCAN,
    /** Austronesian (Other). */
    EN_TCL_LANGUAGE_AUSTRONESIAN,
    EN_TCL_LANGUAGE_AUSTRALIAN,
    EN_TCL_LANGUAGE_AVARIC,
    EN_TCL_LANGUAGE_AVESTAN,
    EN_TCL_LANGUAGE_AWADHI,
    /** Aymara. */
    EN_TCL_LANGUAGE_AYMARA,
    /** Azerbaijani. */
    EN_TCL_LANGUAGE_AZERBAIJANI,
    EN_TCL_LANGUAGE_AZTEC,
    /** Balinese. */
    EN_TCL_LANGUAGE_BALINESE,
    EN_TCL_LANGUAGE_BALTIC,
    EN_TCL_LANGUAGE_BALUCHI,
    EN_TCL_LANGUAGE_BAMBARA,
    EN_TCL_LANGUAGE_BAMILEKE,
    EN_TCL_LANGUAGE_BANDA,
    EN_TCL_LANGUAGE_BANTU,
    EN_TCL_LANGUAGE_BASA,
    /** Bashkir. */
    EN_TCL_LANGUAGE_BASHKIR,
    /** Basque. */
    EN_TCL_LANGUAGE_BASQUE,
    EN_TCL_LANGUAGE_BEJA,
    EN_TCL_LANGUAGE_BEMBA,
    /** Bengali. */
    EN_TCL_LANGUAGE_BENGALI,
    EN_TCL_LANGUAGE_BERBER,
    EN_TCL_LANGUAGE_BHOJPURI,
    /** Bihari. */
    EN_TCL_LANGUAGE_BIHARI,
    EN_TCL_LANGUAGE_BIKOL,
    EN_TCL_LANGUAGE_BINI,
    EN_TCL_LANGUAGE_BISLAMA,
    EN_TCL_LANGUAGE_BOSNIAN,
    EN_TCL_LANGUAGE_BRAJ,
    EN_TCL_LANGUAGE_BRETON,
    EN_TCL_LANGUAGE_BUGINESE,
    /** Buriat. */
    EN_TCL_LANGUAGE_BURIAT,
    /** Burmese. */
    EN_TCL_LANGUAGE_BURMESE,
    EN_TCL_LANGUAGE_BLIN,
    /**
     * Its ordinal depends only on how many constants precede it, so placing a new B entry here
     * would change the parcelled value of this and every later constant.
     */
    EN_TCL_LANGUAGE_BYELORUSSIAN,
    EN_TCL_LANGUAGE_CADDO,
    EN_TCL_LANGUAGE_CARIB,
    /** Catalan. */
    EN_TCL_LANGUAGE_CATALAN,
    EN_TCL_LANGUAGE_CAUCASIAN,
    EN_TCL_LANGUAGE_CEBUANO,
    /** Celtic (Other). */
    EN_TCL_LANGUAGE_CELTIC,
    EN_TCL_LANGUAGE_CENTRALAMERICANINDIAN,
    EN_TCL_LANGUAGE_CHAGATAI,
    EN_TCL_LANGUAGE_CHAMORRO,
    EN_TCL_LANGUAGE_CHECHEN,
    EN_TCL_LANGUAGE_CHEROKEE,
    /** Cheyenne. */
    EN_TCL_LANGUAGE_CHEYENNE,
    EN_TCL_LANGUAGE_CHIBCHA,
    EN_TCL_LANGUAGE_CHINOOKJARGON,
    /** Choctaw. */
   EN_TCL_LANGUAGE_CHOCTAW,
    EN_TCL_LANGUAGE_CHIPEWYAN,
    /** Church Slavic. */
    EN_TCL_LANGUAGE_CHURCHSLAVIC,
    /** Chuvash. */
    EN_TCL_LANGUAGE_CHUVASH,
    EN_TCL_LANGUAGE_COPTIC,
    EN_TCL_LANGUAGE_CORNISH,
    /** Corsican. */
    EN_TCL_LANGUAGE_CORSICAN,
    /** Cree. */
    EN_TCL_LANGUAGE_CREE,
    /** Creek. */
    EN_TCL_LANGUAGE_CREEK,
    /** Creoles and pidgins (Other). */
    EN_TCL_LANGUAGE_CREOLESANDPIDGINS,
    /** Crimean Tatar. */
    EN_TCL_LANGUAGE_CRIMEANTATAR,
    /** Creoles and pidgins, English based (Other). */
    EN_TCL_LANGUAGE_CREOLESANDPIDGINSENGLISH,
    /** Creoles and pidgins, French-based (Other). */
     EN_TCL_LANGUAGE_CREOLESANDPIDGINSFRENCH,
     /** Creoles and pidgins, Portuguese-based (Other). */
     EN_TCL_LANGUAGE_CREOLESANDPIDGINSPORTUGUESE,
     /** Kashubian. */
    EN_TCL_LANGUAGE_KASHUBIAN,
    /** Cushitic (Other). */
    EN_TCL_LANGUAGE_CUSHITIC,
    EN_TCL_LANGUAGE_DAKOTA,
    EN_TCL_LANGUAGE_DELAWARE,
    /**
     * Sits among the D entries despite its name; moving it to its alphabetical place would shift
     * the ordinals of all constants it passes over.
     */
    EN_TCL_LANGUAGE_SLAVEY,
    EN_TCL_LANGUAGE_DOGRIB,
    /**
     * A separate constant from DIVEHI below, with its own ordinal; nothing in this enum maps one
     * to the other, so equality checks and switches treat them as different values.
     */
    EN_TCL_LANGUAGE_DHIVEHI,
    /** Dinka. */
    EN_TCL_LANGUAGE_DINKA,
    /** Divehi. */
    EN_TCL_LANGUAGE_DIVEHI,
    /** Dogri. */
    EN_TCL_LANGUAGE_DOGRI,
    EN_TCL_LANGUAGE_DRAVIDIAN,
    /**
     * Distinct from SORBIANUPPER near the top and SORBIAN further down, so the three have three
     * different ordinals and never compare equal.
     */
    EN_TCL_LANGUAGE_SORBIANLOWER,
    EN_TCL_LANGUAGE_DUALA,
    /** Dutch, Middle (1050-1350). */
    EN_TCL_LANGUAGE_DUTCHMIDDLE,
    EN_TCL_LANGUAGE_DYULA,
    EN_TCL_LANGUAGE_DZONGKHA,
    EN_TCL_LANGUAGE_EFIK,
    /**
     * Renaming a constant leaves its ordinal, and so the parcel format, unchanged; only code that
     * calls name() or valueOf() with this exact spelling would be affected.
     */
    EN_TCL_LANGUAGNE_EGYPTIAN,
    EN_TCL_LANGUAGE_EKAJUK,
    /** Elamite. */
    EN_TCL_LANGUAGE_ELAMITE,
    /** English, Middle (1100-1500). */
    EN_TCL_LANGUAGE_ENGLISHMIDDLE,
    /** English, Old (ca.450-1100). */
    EN_TCL_LANGUAGE_ENGLISHOLD,
    /** Angika. */
    EN_TCL_LANGUAGE_ANGIKA,
    EN_TCL_LANGUAGE_ESKIMO,
    /** Esperanto. */
    EN_TCL_LANGUAGE_ESPERANTO,
    /** Ewe. */
    EN_TCL_LANGUAGE_EWE,
    EN_TCL_LANGUAGE_EWONDO,
    /** Fang. */
    EN_TCL_LANGUAGE_FANG,
    EN_TCL_LANGUAGE_FANTI,
    /** Faroese. */
    EN_TCL_LANGUAGE_FAROESE,
    /** Fijian. */
    EN_TCL_LANGUAGE_FIJIAN,
    EN_TCL_LANGUAGE_FILIPINO,
    /** Finno-Ugrian languages. */
    EN_TCL_LANGUAGE_FINNOUGRIAN,
    EN_TCL_LANGUAGE_FON,
    /** French, Middle (ca.1400-1800). */
    EN_TCL_LANGUAGE_FRENCHMIDDLE,
    /** French, Old (842-ca.1400). */
    EN_TCL_LANGUAGE_FRENCHOLD,
    /** Frisian, Northern. */
    EN_TCL_LANGUAGE_FRISIANNORTHERN,
    /** Frisian, Eastern. */
    EN_TCL_LANGUAGE_FRISIANEASTERN,
    /** Frisian. */
    EN_TCL_LANGUAGE_FRISIAN,
    EN_TCL_LANGUAGE_FULAH,
    EN_TCL_LANGUAGE_FRIULIAN,
    /** Ga. */
    EN_TCL_LANGUAGE_GA,
    /** Gallegan. */
    EN_TCL_LANGUAGE_GALLEGAN,
    EN_TCL_LANGUAGE_GANDA,
    EN_TCL_LANGUAGE_GAYO,
    /** Geez. */
    EN_TCL_LANGUAGE_GEEZ,
    /** Georgian. */
    EN_TCL_LANGUAGE_GEORGIAN,
    /** German, Middle High (ca.1050-1500). */
    EN_TCL_LANGUAGE_GERMANMIDDLEHIGH,
    /** German, Old High (ca.750-1050). */
    EN_TCL_LANGUAGE_GERMANOLDHIGH,
    EN_TCL_LANGUAGE_GORONTALO,
    EN_TCL_LANGUAGE_GERMANIC,
    /**
     * Inserting a constant in the middle of the list, as the alphabetical runs here invite,
     * renumbers everything after it, so a parcel written by code built with the old order decodes
     * to a neighbouring language.
     */
    EN_TCL_LANGUAGE_GILBERTESE,
    EN_TCL_LANGUAGE_GONDI,
    /** Gothic. */
    EN_TCL_LANGUAGE_GOTHIC,
    EN_TCL_LANGUAGE_GREBO,
    /** Greek, Ancient (to 1453). */
    EN_TCL_LANGUAGE_GREEKANCIENT,
    EN_TCL_LANGUAGE_GREENLANDIC,
    /** Guarani. */
    EN_TCL_LANGUAGE_GUARANI,
    EN_TCL_LANGUAGE_SWISSGERMAN,
    /** Gujarati. */
    EN_TCL_LANGUAGE_GUJARATI,
    EN_TCL_LANGUAGE_GWICHIN,
    EN_TCL_LANGUAGE_HAIDA,
    EN_TCL_LANGUAGE_HAITIANCREOLE,
    EN_TCL_LANGUAGE_HAUSA,
    EN_TCL_LANGUAGE_HAWAIIAN,
    EN_TCL_LANGUAGE_HERERO,
    EN_TCL_LANGUAGE_HILIGAYNON,
    EN_TCL_LANGUAGE_HIMACHALI,
    EN_TCL_LANGUAGE_HIRIMOTU,
    EN_TCL_LANGUAGE_HUPA,
    EN_TCL_LANGUAGE_IBAN,
    EN_TCL_LANGUAGE_ICELANDIC,
    EN_TCL_LANGUAGE_IDO,
    EN_TCL_LANGUAGE_NUOSU,
    /** Igbo. */
    EN_TCL_LANGUAGE_IGBO,
    EN_TCL_LANGUAGE_IJO,
    EN_TCL_LANGUAGE_ILOKO,
    EN_TCL_LANGUAGE_INDIC,
    EN_TCL_LANGUAGE_INDOEUROPEAN,
    EN_TCL_LANGUAGE_INGUSH,
    EN_TCL_LANGUAGE_INDONESIAN,
    EN_TCL_LANGUAGE_INTERLINGUA,
    EN_TCL_LANGUAGE_INTERLINGUE,
    EN_TCL_LANGUAGE_INUKTITUT,
    EN_TCL_LANGUAGE_INUPIAK,
    EN_TCL_LANGUAGE_IRANIAN,
    /** Irish, Old (to 900). */
    EN_TCL_LANGUAGE_IRISHOLD,
    /** Irish, Middle (900-1200). */
    EN_TCL_LANGUAGE_IRISHMIDDLE,
     /** Iroquoian languages. */
    EN_TCL_LANGUAGE_IROQUOIAN,
    /** Japanese. */
    EN_TCL_LANGUAGE_JAPANESE,
    EN_TCL_LANGUAGE_JAVANESE,
    EN_TCL_LANGUAGE_LOJBAN,
    EN_TCL_LANGUAGE_JUDEOARABIC,
    EN_TCL_LANGUAGE_JUDEOPERSIAN,
    EN_TCL_LANGUAGE_KABYLE,
    EN_TCL_LANGUAGE_KACHIN,
    EN_TCL_LANGUAGE_KAMBA,
    /** Kannada .*/
    EN_TCL_LANGUAGE_KANNADA,
    EN_TCL_LANGUAGE_KANURI,
    EN_TCL_LANGUAGE_KARAKALPAK,
    EN_TCL_LANGUAGE_KAREN,
    /** Kashmiri. */
    EN_TCL_LANGUAGE_KASHMIRI,
    EN_TCL_LANGUAGE_KAWI,
    EN_TCL_LANGUAGE_KAZAKH,
    /**
     * Placed among the K entries; its parcelled int depends on this position, not on its name.
     */
    EN_TCL_LANGUAGE_CIRCASSIAN,
    EN_TCL_LANGUAGE_KHASI,
    EN_TCL_LANGUAGE_KHMER,
    EN_TCL_LANGUAGE_KHOISAN,
    EN_TCL_LANGUAGE_KHOTANESE,
    EN_TCL_LANGUAGE_KIKUYU,
    EN_TCL_LANGUAGE_KINYARWANDA,
    EN_TCL_LANGUAGE_KIRGHIZ,
    EN_TCL_LANGUAGE_KIMBUNDU,
    EN_TCL_LANGUAGE_KOMI,
    EN_TCL_LANGUAGE_KONGO,
    /** Konkani. */
    EN_TCL_LANGUAGE_KONKANI,
    EN_TCL_LANGUAGE_KPELLE,
    EN_TCL_LANGUAGE_KARACHAYBALKAR,
    EN_TCL_LANGUAGE_KARELIAN,
    EN_TCL_LANGUAGE_KRU,
    EN_TCL_LANGUAGE_KUANYAMA,
    EN_TCL_LANGUAGE_KUMYK,
    EN_TCL_LANGUAGE_KURDISH,
    /** Kurukh.*/
    EN_TCL_LANGUAGE_KURUKH,
    EN_TCL_LANGUAGE_KUSAIE,
    EN_TCL_LANGUAGE_KUTENAI,
    EN_TCL_LANGUAGE_LADINO,
    EN_TCL_LANGUAGE_LAHNDA,
    EN_TCL_LANGUAGE_LAMBA,
    /**
     * Its ordinal is one more than KURUKH-side entries above and one less than LAO below; moving
     * either neighbour changes it.
     */
    EN_TCL_LANGUAGE_LANGUE,
    /** Lao. */
    EN_TCL_LANGUAGE_LAO,
    /** Latin. */
    EN_TCL_LANGUAGE_LATIN,
    EN_TCL_LANGUAGE_LETZEBURGESCH,
    EN_TCL_LANGUAGE_LEZGHIAN,
    EN_TCL_LANGUAGE_LIMBURGISH,
    /** Lingala. */
    EN_TCL_LANGUAGE_LINGALA,
    /** Lithuanian. */
    EN_TCL_LANGUAGE_LITHUANIAN,
    /** Lozi. */
    EN_TCL_LANGUAGE_LOZI,
    /** Luba-Lulua. */
    EN_TCL_LANGUAGE_LUBALULUA,
    /** Luba-Katanga. */
    EN_TCL_LANGUAGE_LUBAKATANGA,
    EN_TCL_LANGUAGE_LUISENO,
    EN_TCL_LANGUAGE_LUNDA,
    EN_TCL_LANGUAGE_LUO,
    EN_TCL_LANGUAGE_LUSHAI,
    /** Macedonian. */
    EN_TCL_LANGUAGE_MACEDONIAN,
    EN_TCL_LANGUAGE_MADURESE,
    EN_TCL_LANGUAGE_MAGAHI,
    EN_TCL_LANGUAGE_MAITHILI,
    /** Makasar. */
    EN_TCL_LANGUAGE_MAKASAR,
    /** Malagasy. */
    EN_TCL_LANGUAGE_MALAGASY,
    /** Malay. */
    EN_TCL_LANGUAGE_MALAY,
    EN_TCL_LANGUAGE_MOKSHA,
    EN_TCL_LANGUAGE_MANDAR,
    /** Malayalam. */
    EN_TCL_LANGUAGE_MALAYALAM,
    EN_TCL_LANGUAGE_MALTESE,
    /** Manchu. */
    EN_TCL_LANGUAGE_MANCHU,
    /** Mandingo. */
    EN_TCL_LANGUAGE_MANDINGO,
    EN_TCL_LANGUAGE_MANIPURI,
    EN_TCL_LANGUAGE_MANOBO,
    EN_TCL_LANGUAGE_MANX,
    /** Marathi. */
    EN_TCL_LANGUAGE_MARATHI,
    /** Mari. */
    EN_TCL_LANGUAGE_MARI,
    EN_TCL_LANGUAGE_MARSHALL,
    EN_TCL_LANGUAGE_MIRANDESE,
    EN_TCL_LANGUAGE_MARWARI,
    EN_TCL_LANGUAGE_MASAI,
    EN_TCL_LANGUAGE_MAYAN,
    EN_TCL_LANGUAGE_ERZYA,
     /** Mende. */
    EN_TCL_LANGUAGE_MENDE,
    EN_TCL_LANGUAGE_MICMAC,
    EN_TCL_LANGUAGE_MINANGKABAU,
    EN_TCL_LANGUAGE_MISCELLANEOUS,
    EN_TCL_LANGUAGE_MOHAWK,
    /**
     * Like every constant here, travels through a Parcel as its ordinal alone, so this line's
     * position is part of the data format.
     */
    EN_TCL_LANGUAGE_MOLDAVIAN,
    EN_TCL_LANGUAGE_MONKMER,
    EN_TCL_LANGUAGE_MONGO,
    EN_TCL_LANGUAGE_MONGOLIAN,
    EN_TCL_LANGUAGE_MOSSI,
    /** Multiple languages. */
    EN_TCL_LANGUAGE_MULTIPLE,
    EN_TCL_LANGUAGE_MUNDA,
    EN_TCL_LANGUAGE_NEAPOLITAN,
    EN_TCL_LANGUAGE_NAURU,
    EN_TCL_LANGUAGE_NAVAJO,
    EN_TCL_LANGUAGE_NDEBELENORTH,
    EN_TCL_LANGUAGE_NDONGO,
    /** German, Low (ca.1350-1600). */
    EN_TCL_LANGUAGE_GERMANLOW,
    /** Nepali. */
    EN_TCL_LANGUAGE_NEPALI,
    EN_TCL_LANGUAGE_NEWARI,
    EN_TCL_LANGUAGE_NIAS,
    EN_TCL_LANGUAGE_NIGERKORDOFANIAN,
    EN_TCL_LANGUAGE_NILOSAHARAN,
    EN_TCL_LANGUAGE_NIUEAN,
    /** Norwegian Bokmal. */
    EN_TCL_LANGUAGE_NORWEGIANBOKMAL,
    EN_TCL_LANGUAGE_NOGAI,
    /** Norse, Old.*/
    EN_TCL_LANGUAGE_NORSEOLD,
    /** North American Indian (Other). */
     EN_TCL_LANGUAGE_NORTHAMERICANINDIAN,
     /** Norwegian Nynorsk. */
    EN_TCL_LANGUAGE_NORWEGIANNYNORSK,
    EN_TCL_LANGUAGE_NUBIAN,
    EN_TCL_LANGUAGE_NYAMWEZI,
    /**
     * Declared after NYAMWEZI although it sorts before it by name; its ordinal follows this
     * position.
     */
    EN_TCL_LANGUAGE_NEWARICLASSICAL,
    /** Nyanja.*/
    EN_TCL_LANGUAGE_NYANJA,
    EN_TCL_LANGUAGE_NYANKOLE,
    /** Nyoro. */
    EN_TCL_LANGUAGE_NYORO,
    EN_TCL_LANGUAGE_NZIMA,
    /** Ojibwa. */
    EN_TCL_LANGUAGE_OJIBWA,
    /** Oriya. */
    EN_TCL_LANGUAGE_ORIYA,
    EN_TCL_LANGUAGE_OROMO,
    EN_TCL_LANGUAGE_OSAGE,
    /** Ossetic.*/
    EN_TCL_LANGUAGE_OSSETIC,
    EN_TCL_LANGUAGE_OTOMIAN,
    /** Pahlavi. */
    EN_TCL_LANGUAGE_PAHLAVI,
    EN_TCL_LANGUAGE_PALAUAN,
    /** Pali. */
    EN_TCL_LANGUAGE_PALI,
    EN_TCL_LANGUAGE_PAMPANGA,
    /** Pangasinan. */
    EN_TCL_LANGUAGE_PANGASINAN,
    /** Panjabi; Punjabi. */
    EN_TCL_LANGUAGE_PANJABI,
    EN_TCL_LANGUAGE_PAPIAMENTO,
    EN_TCL_LANGUAGE_PAPUANAUSTRALIAN,
    /** Persian. */
    EN_TCL_LANGUAGE_PERSIAN,
    /** Persian, Old (ca.600-400 B.C.). */
    EN_TCL_LANGUAGE_PERSIANOLD,
    /** Phoenician. */
    EN_TCL_LANGUAGE_PHOENICIAN,
    EN_TCL_LANGUAGE_PHILIPPINE,
    EN_TCL_LANGUAGE_PONAPE,
    EN_TCL_LANGUAGE_PRAKRIT,
    /** Provencal, Old (to 1500). */
    EN_TCL_LANGUAGE_PROVENCALOLD,
     /** Pushto.*/
    EN_TCL_LANGUAGE_PUSHTO,
    /** Quechua. */
    EN_TCL_LANGUAGE_QUECHUA,
    EN_TCL_LANGUAGE_RHAETOROMANCE,
    EN_TCL_LANGUAGE_RAJASTHANI,
    /** Rapanui. */
    EN_TCL_LANGUAGE_RAPANUI,
    EN_TCL_LANGUAGE_RAROTONGAN,
    EN_TCL_LANGUAGE_ROMANCE,
    EN_TCL_LANGUAGE_ROMANY,
    EN_TCL_LANGUAGE_RUNDI,
    /**
     * Sits among the S entries; reordering it would change the stored int for it and for
     * everything after it.
     */
    EN_TCL_LANGUAGE_AROMANIAN,
    EN_TCL_LANGUAGE_SALISHAN,
    EN_TCL_LANGUAGE_SAMARITANARAMAIC,
    EN_TCL_LANGUAGE_SAMISOUTHERN,
    EN_TCL_LANGUAGE_SAMINORTHERN,
    EN_TCL_LANGUAGE_SAMI,
    EN_TCL_LANGUAGE_LULESAMI,
    EN_TCL_LANGUAGE_INARISAMI,
    EN_TCL_LANGUAGE_SAMOAN,
    EN_TCL_LANGUAGE_SKOLTSAMI,
    EN_TCL_LANGUAGE_SANDAWE,
    EN_TCL_LANGUAGE_SANGO,
    /** Sanskrit .*/
    EN_TCL_LANGUAGE_SANSKRIT,
    /** Sardinian. */
    EN_TCL_LANGUAGE_SARDINIAN,
    /** Sasak.*/
    EN_TCL_LANGUAGE_SASAK,
    EN_TCL_LANGUAGE_SANTALI,
    /** Sicilian. */
    EN_TCL_LANGUAGE_SICILIAN,
    EN_TCL_LANGUAGE_SCOTS,
    EN_TCL_LANGUAGE_SELKUP,
    EN_TCL_LANGUAGE_SEMITIC,
    EN_TCL_LANGUAGE_SRANANTONGO,
    /**
     * A separate constant from SERBIAN and CROATIAN near the top, so the three values are never
     * equal and have different ordinals.
     */
    EN_TCL_LANGUAGE_SERBOCROATIAN,
    EN_TCL_LANGUAGE_SERER,
    EN_TCL_LANGUAGE_SIGN,
    /** Shan.*/
    EN_TCL_LANGUAGE_SHAN,
    EN_TCL_LANGUAGE_SHONA,
    EN_TCL_LANGUAGE_SIDAMO,
    EN_TCL_LANGUAGE_SIKSIKA,
    EN_TCL_LANGUAGE_SINDHI,
    EN_TCL_LANGUAGE_SONINKE,
    /** Sinhalese.*/
    EN_TCL_LANGUAGE_SINGHALESE,
    EN_TCL_LANGUAGE_SINOTIBETAN,
    EN_TCL_LANGUAGE_SIOUAN,
    EN_TCL_LANGUAGE_SLAVIC,
    EN_TCL_LANGUAGE_SISWANT,
    EN_TCL_LANGUAGE_SOGDIAN,
    /** Somali .*/
    EN_TCL_LANGUAGE_SOMALI,
    EN_TCL_LANGUAGE_SONGHAI,
    EN_TCL_LANGUAGE_SORBIAN,
    /**
     * Declared among the S entries despite its name; its ordinal comes from this position.
     */
    EN_TCL_LANGUAGE_WALLOON,
    /** N'Ko. */
    EN_TCL_LANGUAGE_NKO,
    /** Sotho, Northern. */
    EN_TCL_LANGUAGE_SOTHONORTHERN,
    /** Sotho, Southern. */
    EN_TCL_LANGUAGE_SOTHOSOUTHERN,
    /** South American Indian (Other). */
    EN_TCL_LANGUAGE_SOUTHAMERICANINDIAN,
    EN_TCL_LANGUAGE_SUKUMA,
    EN_TCL_LANGUAGE_SUMERIAN,
    EN_TCL_LANGUAGE_SUDANESE,
    EN_TCL_LANGUAGE_SUSU,
    /** Swahili.*/
    EN_TCL_LANGUAGE_SWAHILI,
    /** Swazi. */
    EN_TCL_LANGUAGE_SWAZI,
    EN_TCL_LANGUAGE_SWIZE,
    EN_TCL_LANGUAGE_SYRIACCLASSICAL,
    EN_TCL_LANGUAGE_SYRIAC,
    EN_TCL_LANGUAGE_TAGALOG,
    EN_TCL_LANGUAGE_TAHITIAN,
    EN_TCL_LANGUAGE_TETUM,
    EN_TCL_LANGUAGE_TAJIK,
    EN_TCL_LANGUAGE_TAMASHEK,
    EN_TCL_LANGUAGE_TAI,
    /** Tamil.*/
    EN_TCL_LANGUAGE_TAMIL,
    EN_TCL_LANGUAGE_TATAR,
    /**
     * Treated exactly like the language constants around it: one ordinal in the sequence, with no
     * special handling in the marshalling code.
     */
    EN_TCL_LANGUAGE_TELETEXT,
    EN_TCL_LANGUAGE_TELUGU,
    EN_TCL_LANGUAGE_TERENO,
    /** Thai. */
    EN_TCL_LANGUAGE_THAI,
    EN_TCL_LANGUAGE_TIBETAN,
    EN_TCL_LANGUAGE_TIGRE,
    EN_TCL_LANGUAGE_TIGRINYA,
    EN_TCL_LANGUAGE_TIMNE,
    EN_TCL_LANGUAGE_TIVI,
    /**
     * Placed among the T entries; as with every constant, only its position fixes the int written
     * to a Parcel.
     */
    EN_TCL_LANGUAGE_KLINGON,
    EN_TCL_LANGUAGE_TOKELAU,
    EN_TCL_LANGUAGE_TLINGIT,
    EN_TCL_LANGUAGE_TONGANYASA,
    EN_TCL_LANGUAGE_TONGAISLANDS,
    EN_TCL_LANGUAGE_TRUK,
    /** Tok Pisin.*/
    EN_TCL_LANGUAGE_TOKPISIN,
    EN_TCL_LANGUAGE_TSIMSHIAN,
    EN_TCL_LANGUAGE_TSONGA,
    EN_TCL_LANGUAGE_TSWANA,
    EN_TCL_LANGUAGE_TUMBUKA,
    EN_TCL_LANGUAGE_TUPIAN,
    EN_TCL_LANGUAGE_TURKISHOTTOMAN,
    /** Turkmen. */
    EN_TCL_LANGUAGE_TURKMEN,
    EN_TCL_LANGUAGE_TUVINIAN,
    EN_TCL_LANGUAGE_TUVALU,
    EN_TCL_LANGUAGE_TWI,
    EN_TCL_LANGUAGE_UDMURT,
    EN_TCL_LANGUAGE_UGARITIC,
     /** Uighur.*/
    EN_TCL_LANGUAGE_UIGHUR,
    /** Ukrainian. */
    EN_TCL_LANGUAGE_UKRAINIAN,
    EN_TCL_LANGUAGE_UMBUNDU,
    /** Urdu */
    EN_TCL_LANGUAGE_URDU,
    /** Uzbek */
    EN_TCL_LANGUAGE_UZBEK,
    EN_TCL_LANGUAGE_VAI,
    EN_TCL_LANGUAGE_VENDA,
    /** Vietnamese */
    EN_TCL_LANGUAGE_VIETNAMESE,
    /** Volapuk */
    EN_TCL_LANGUAGE_VOLAPUK,
    EN_TCL_LANGUAGE_VOTIC,
    EN_TCL_LANGUAGE_WAKASHAN,
    EN_TCL_LANGUAGE_WALAMO,
    EN_TCL_LANGUAGE_WARAY,
    EN_TCL_LANGUAGE_WASHO,
    /** Wolof */
    EN_TCL_LANGUAGE_WOLOF,
    /**
     * Sits between WOLOF and XHOSA; its position, not its name, sets its ordinal.
     */
    EN_TCL_LANGUAGE_KALMYK,
    EN_TCL_LANGUAGE_XHOSA,
    EN_TCL_LANGUAGE_YAKUT,
    EN_TCL_LANGUAGE_YAO,
    EN_TCL_LANGUAGE_YAP,
    /** Yiddish */
    EN_TCL_LANGUAGE_YIDDISH,
    /** Yoruba */
    EN_TCL_LANGUAGE_YORUBA,
    EN_TCL_LANGUAGE_YUPIK,
    EN_TCL_LANGUAGE_ZAPOTEC,
    /**
     * Placed among the Z entries; removing or moving it would shift the ordinals of the constants
     * after it, including MAX.
     */
    EN_TCL_LANGUAGE_BLISSYMBOLICS,
    EN_TCL_LANGUAGE_ZENAGA,
    /** Zhuang. */
    EN_TCL_LANGUAGE_ZHUANG,
    EN_TCL_LANGUAGE_ZANDE,
    /** Zulu */
    EN_TCL_LANGUAGE_ZULU,
    EN_TCL_LANGUAGE_ZUNI,
    /**
     * The next-to-last constant before VALENCIAN and MAX; new constants appended after VALENCIAN
     * but before MAX keep all earlier ordinals stable and change only MAX's.
     */
    EN_TCL_LANGUAGE_ZAZAKI,
    /** Valencian. */
    EN_TCL_LANGUAGE_VALENCIAN,
    /**
     * Declared last, so its ordinal equals the number of constants above it and values().length is
     * one greater; that ordinal is the largest int createFromParcel accepts without throwing.
     */
    EN_TCL_LANGUAGE_MAX;
    /**
     * @return the content description.
     */
	@Override
	public int describeContents() {
		// Zero means the CONTENTS_FILE_DESCRIPTOR bit is clear: the flattened form is a single int
		// and contains no file descriptors.
		return 0;
	}

	/**
     * Writes the ordinal of this constant.
     * @param dest the parcel where the structure will be written into.
     * @param flags the flags.
     */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one int and ignores flags; for example ENGLISH, the seventh constant, is
        // written as 6, and CREATOR must read it back with a single readInt at the same position.
        dest.writeInt(this.ordinal());
	}

	/**
	 * Android looks up a public static field with exactly this name when it reads the type from a
	 * Parcel, so it must keep the name CREATOR and stay static.
	 */
	public static final Parcelable.Creator<EnTCLLanguage> CREATOR = new Creator<EnTCLLanguage>() {
        // Must consume exactly the one int that writeToParcel wrote, in the same order relative to
        // any other data in the parcel, or later reads will be misaligned.
        public EnTCLLanguage createFromParcel(Parcel source) {
            // Indexes the array of constants by the stored ordinal, e.g. readInt returning 6 gives
            // values()[6], which is ENGLISH; a negative int or one at or above values().length
            // throws ArrayIndexOutOfBoundsException instead of returning a fallback.
            return EnTCLLanguage.values()[source.readInt()];
        }
        // Used when an array of these constants is read from a Parcel; it only allocates the
        // array, and the entries are filled afterwards.
        public EnTCLLanguage[] newArray(int size) {
            // Every slot starts as null; a negative size throws NegativeArraySizeException.
            return new EnTCLLanguage[size];
        }
    };
}
