package com.obvezo.framework.tvsdk.source;

import android.content.Context;
import android.os.Message;

/**
 * Conditional-access UI contract. Views are shown through getCaView or showIppvDialog, and removed
 * with destroyCaView or hideIppvDialog.
 */
public interface ICAView {


    /**
     * CA类型枚举。
     */
    enum CaViewType{
        /**
         * Enum order groups the CA vendors. Code that stores or compares ordinals depends on this
         * order, so new values belong at the end.
         */
        SK_DTV_CA_VIEW_INVALID, //无效类型
        SK_DTV_IRDETO_CA_MAIN_MENU_VIEW, //爱迪德讯CA主菜单
        SK_DTV_IRDETO_SERVICE_INFO_VIEW, //爱迪德讯CA服务信息
        SK_DTV_IRDETO_LOAD_INFO_VIEW, //下载信息
        SK_DTV_IRDETO_FACTORY_SET, //出厂设置
        SK_DTV_IRDETO_EMM_INFO, //EMM 信息
        SK_DTV_IRDETO_ECM_INFO, //ECM 信息


        SK_DTV_QHTF_CA_MAIN_MENU_VIEW, //奇虹天飞CA主菜单
        SK_DTV_QHTF_CA_PWD_SET_VIEW, //密码设置
        SK_DTV_QHTF_CA_MATURITY_SET_VIEW, //智能卡级别设置
        SK_DTV_QHTF_CA_PURSE_INFO_VIEW, //智能卡钱包信息
        SK_DTV_QHTF_CA_IPPV_INFO_VIEW, //IPPV信息
        SK_DTV_QHTF_CA_WORK_TIME_SET_VIEW, //工作时间设置
        SK_DTV_QHTF_CA_MO_CH_MANAGE_VIEW, //母子卡管理
        SK_DTV_QHTF_CA_NEAUTHO_MANAGE_VIEW, //未授权信息
        SK_DTV_QHTF_CA_AUTHO_MANAGE_VIEW, //已授权信息
        SK_DTV_QHTF_CA_FEATURE_INFO_VIEW, //智能卡本地功能信息
        /**
         * This IPPV dialog type uses no vendor prefix, though it sits among the QHTF entries.
         */
        SK_DTV_CA_IPPV_DIALOG, //IPPV弹窗
        SK_DTV_QHTF_FACTORY_SET, //出厂设置
        SK_DTV_DVN_CA_MAIN_MENU_VIEW, //大亚CA主菜单
        SK_DTV_DVN_CA_IPPV_INFO_VIEW, //大亚IPPV信息
        SK_DTV_DVN_CA_CARD_MOTHER_INFO_VIEW, //大亚CA智能卡母子卡信息
        SK_DTV_DVN_CA_PAIR_VIEW, //大亚CA智能卡配对
        SK_DTV_DVN_CA_PIN_MODIFY_VIEW, //大亚CA智能卡密码修改
        SK_DTV_DVN_CA_AUTHORITY_INFO_VIEW, //大亚CA智能卡授权信息查询
        SK_DTV_DVN_CA_WATCH_LEVEL_VIEW, //大亚CA智能卡观看等级查询
        SK_DTV_DVN_CA_TRADE_INFO_VIEW, //大亚CA智能卡交易信息查询
        SK_DTV_DVN_CA_PRIVATE_MENU_VIEW, //大亚CA智能卡私有信息查询


        SK_DTV_DVT_CA_MAIN_MENU_VIEW, //DVT CA主菜单
        SK_DTV_DVT_CA_PWD_SET_VIEW, //密码设置
        SK_DTV_DVT_CA_MATURITY_SET_VIEW, //智能卡观看等级
        SK_DTV_DVT_CA_PURSE_INFO_VIEW, //智能卡钱包信息
        SK_DTV_DVT_CARD_PAIR_VIEW,//智能卡机卡配对
        SK_DTV_DVT_CA_AUTHO_OPERA_LIST_VIEW, //按运营商查授权
        SK_DTV_DVT_CA_SET_WORKTIME_VIEW, //智能卡工作时间段

        SK_DTV_DVT_CHILD_MO_CARD_INFO_VIEW, //智能卡父子卡
        SK_DTV_DVT_CA_IPPV_VIEW, //智能卡IPPV信息
        SK_DTV_DVT_BOOK_IPP_CHECK_PIN_VIEW, //智能卡IPP节目信息
        SK_DTV_DVT_FACTORY_SET, //智能卡出厂设置
        /**
         * This IPPV dialog value is separate from SK_DTV_CA_IPPV_DIALOG.
         */
        SK_DTV_SMSX_CA_IPPV_DIALOG,//IPPV弹窗  SMSX

        SK_DTV_CONAX_CA_MAIN_MENU_VIEW,	//康可逊CA主菜单
        SK_DTV_CONAX_CA_IPPVINFO_VIEW,	//康可逊CA查看IPPV列表
        SK_DTV_CONAX_CA_MATURITY_SET_VIEW, //显示设置CA等级对话框
        SK_DTV_CONAX_CA_PIN_MODIFY_VIEW,	//修改PIN码对话框
        SK_DTV_CONAX_CA_TOKENINFO_VIEW,	//显示TOKEN信息名单视图
        SK_DTV_CONAX_CA_SUBCRIPTIONS_VIEW,	//用户订阅列表视图
        SK_DTV_CONAX_FACTORY_SET,		//CA出厂设置对话框
        SK_DTV_CONAX_CA_RATE_DIALOG,//级别对话框
        SK_DTV_CONAX_CA_TOKEN_DIALOG,	//TOKEN充值对话框
        SK_DTV_CONAX_CA_VIEW_DIALOG,	//多窗口ppv对话框
    }

    /**
     * 显示CA界面。
     * @param caId CA标识
     * @param owner 父容器
     * @param type CA视图类型，具体类型请参考接口中的枚举-CaViewType
     */
    void getCaView(Context caId, Context owner, String type);

    /**
     * 显示CA弹窗
     * @param caId CA标识
     * @param owner 父容器
     * @param msg 处理
     * @param type CA视图类型，具体类型请参考接口中的枚举-CaViewType
     */
    void showIppvDialog(Context caId, Context owner, Message msg, String type);

    /**
     * 设置销毁页面监听
     */
    void setOnDestroyView(IDestroyView onDestroyView);

    /**
     * Callers should register setOnDestroyView beforehand if they need to learn that the view is
     * gone.
     */
    void destroyCaView();

    void hideIppvDialog();

}
