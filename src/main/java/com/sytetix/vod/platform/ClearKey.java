package com.sytetix.vod.platform;

/**
 * 其他品牌遥控器映射值
 * 注意：
 * 厂商将遥控器信息共享，但是不提供sdk无法使用，此时也代表不支持该厂商；
 * 同一个厂商的不同遥控器映射值不同，使用时注意区别。
 * */
public class ClearKey {
    /*=================================== HaierTV COFIG ===========================*/
    public static final int HIMEDIA_TV_LIST = 1006; // 菜单列表
    /**
     * Remote codes differ by model, so the 2.4G remote reports its menu-list key as 134 instead of
     * 1006.
     */
    public static final int HIMEDIA_TV_LIST_2_4G = 134;//菜单列表
    public static final int HIMEDIA_TV = 133;   //  换台  // 转发TV键

    /*=================================== TCLTV COFIG ===========================*/
    public static final int TCL_RED = 183;   // 红
    public static final int TCL_GREEN = 184;   //  绿
    public static final int TCL_YELLOW = 185;   //  黄
    public static final int TCL_BULE = 186;   //  蓝

    /*=================================== PhilipsTV COFIG ===========================*/
    public static final int PHILIPS_SETTING = 261; //  飞利浦设置键
    /**
     * Shares the value 183 with TCL_RED, so a key handler cannot tell these two apart by code
     * alone.
     */
    public static final int PHILIPS_RED_KEY = 183; //  飞利浦红色按键
    public static final int PHILIPS_OPTINOS = 262; //  飞利浦选项键
    /*================================== SkyWorthTV COFIG ===========================*/
    public static final int SKYWORTH_MAINEPG = 3; // 返回主菜单
    public static final int SKYWORTH_LOCAL_MEDIA = 767; // 多媒体
    public static final int SKYWORTH_SEARCH = 768; // 搜索
    public static final int SKYWORTH_SETTING = 769; // 设置
    public static final int SKYWORTH_TIME_SPOT = 756; // 时移
    public static final int SKYWORTH_SOURCE = 178; //跳转信源
    /**
     * SKYWORTH_HOME and SKYWORTH_GUDIE sit just after this value, so keep the 226 to 229 range
     * free of other Skyworth keys.
     */
    public static final int SKYWORTH_REPLACE = 226;
    public static final int SKYWORTH_INFO = 165; //跳转首页
    public static final int SKYWORTH_GUDIE = 229; //跳转导视图
    public static final int SKYWORTH_HOME = 228; //打开主页
    /********************************picture setting TCL****************************/
    public static final int ZHAOGE_BLUE = 1185; // 蓝色，图像设置
    /********************************S905 DVB****************************/
    public static final int S905_TV_LIST = 55; // TV键
    public static final int S905_CHANNEL_UP = 89; // 频道+
    public static final int S905_CHANNEL_DOWN = 90; // 频道-
    public static final int S905_TV = 140; // 信源键
    public static final int S905_TV_HOME = 56; // 主页键
}
