/*
 * Defines remote-control key constants, each carrying a numeric key code, and builds a reverse
 * table from key code to the constant's ordinal. Each enum constructor registers its code in the
 * outer class's hashtable with a running counter. Constants are built in declaration order, so the
 * counter equals the ordinal. getOrdinalThroughValue answers a code lookup with that ordinal, or
 * -1 when the code is not listed.
 */
package com.ralsadex.tvmanager.vo;

import java.util.Hashtable;

/**
 * 定义键码。
 */
public class TCLKeyMap
{

    /**
     * Filled only while EnTCLKeyMap constants are being built. The key is the key code and the
     * value is the ordinal.
     */
    private static Hashtable<Integer, Integer> enumhash = new Hashtable<Integer, Integer>();

    private static void setHashtableValue(int value)
    {
        // seq is still at its default of 0 when the first constant is built, so codes 48 through
        // 57 map to 0 through 9.
        enumhash.put(Integer.valueOf(value), Integer.valueOf(EnTCLKeyMap.seq));
        EnTCLKeyMap.seq++;
    }

    /**
     * getValue gives the key code and ordinal() gives the list position, and the two differ. For
     * example, EN_TCL_KEY_LEFT has code 37 but ordinal 19.
     */
    public enum EnTCLKeyMap {
        // 通用控制键
        EN_TCL_KEY_0(48),
        EN_TCL_KEY_1(49),
        EN_TCL_KEY_2(50),
        EN_TCL_KEY_3(51),
        EN_TCL_KEY_4(52),
        EN_TCL_KEY_5(53),
        EN_TCL_KEY_6(54),
        EN_TCL_KEY_7(55),
        EN_TCL_KEY_8(56),
        EN_TCL_KEY_9(57),
        EN_TCL_KEY_CHNNEL_UP(1000),
        EN_TCL_KEY_CHNNEL_DOWN(1001),
        EN_TCL_KEY_VOLUME_UP(1003),
        EN_TCL_KEY_VOLUME_DOWN(1002),
        EN_TCL_KEY_MUTE(1004),
        EN_TCL_KEY_ECO(1102),
        EN_TCL_KEY_SOURCE(1005),
        EN_TCL_KEY_INFO(1007),
        EN_TCL_KEY_BACK(1006),
        EN_TCL_KEY_LEFT(37),
        EN_TCL_KEY_UP(38),
        EN_TCL_KEY_RIGHT(39),
        EN_TCL_KEY_DOWN(40),
        EN_TCL_KEY_POWER(1008),
        EN_TCL_KEY_3D(1009),
        EN_TCL_KEY_TV(1101),
        // 彩色编辑
        EN_TCL_KEY_RED(112),
        EN_TCL_KEY_GREEN(1100),
        EN_TCL_KEY_YELLOW(114),
        EN_TCL_KEY_BLUE(115),
        // 功能键
        EN_TCL_KEY_OPTION(1103),
        EN_TCL_KEY_SMARTTV(1104),
        EN_TCL_KEY_GUIDE(1105),
        EN_TCL_KEY_MEMU(113),
        EN_TCL_KEY_OK(13),
        EN_TCL_KEY_EXIT(120),
        EN_TCL_KEY_ZOOM_OUT(1106),
        EN_TCL_KEY_ZOOM_IN(1107),
        EN_TCL_KEY_HOME(36),
        EN_TCL_KEY_SLEEP(1108),
        EN_TCL_KEY_PRE_CH(1109),
        EN_TCL_KEY_FAV(1110),
        EN_TCL_KEY_LIST(1111),
        EN_TCL_KEY_LANG(1112),
        EN_TCL_KEY_SUBTITLE(1113),
        EN_TCL_KEY_TEXT(1114),
        // media video key
        EN_TCL_KEY_PREVIOUS(1115),
        EN_TCL_KEY_STOP(1116),
        EN_TCL_KEY_PAUSE_PLAY(1117),
        EN_TCL_KEY_NEXT(1118),
        EN_TCL_KEY_FASTFORWARD(1121),
        EN_TCL_KEY_FASTBACKWARD(1119),
        EN_TCL_KEY_RECORD(1120);

        private final int value;

        /**
         * The initializer of 0 runs only after every constant has been built. During construction
         * seq counts through all the constants, and once class setup finishes it reads 0 again.
         */
        private static int seq = 0;

        EnTCLKeyMap(int value)
        {
            this.value = value;
            TCLKeyMap.setHashtableValue(value);
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Calling this static method initializes the enum first, so the table is already full at
         * lookup time. For example, 1003 (EN_TCL_KEY_VOLUME_UP, declared right after the ten
         * digits and CHNNEL_UP and CHNNEL_DOWN) returns 12, and values()[12] gives that constant
         * back.
         */
        public static int getOrdinalThroughValue(int value)
        {
            Integer i = enumhash.get(Integer.valueOf(value));
            if (i != null)
            {
                return i.intValue();
            }
            return -1;
        }

    }

}
