/*
 * Names the outcomes of user operations, mostly as SUCCESS and FAILED pairs for each operation.
 * Single values cover clearing failures without network, unsupported share or collect, not being
 * logged in, a password error and a failed automatic login.
 */
package com.obvezo.framework.tool.uitl;

/**
 * @desc 用户操作结果
 */
public enum UserOprateResult {
    LOGIN_SUCCESS,

    LOGIN_FAILED,

    CREATE_SUCCESS,

    CREATE_FAILED,

    DELETE_SUCCESS,

    DELETE_FAILED,

    UPDATE_SUCCESS,

    UPDATE_FAILED,

    SHARE_SUCCESS,

    SHARE_FAILED,

    COLLECT_SUCCESS,

    COLLECT_FAILED,

    UNCOLLECT_SUCCESS,

    UNCOLLECT_FAILED,

    DEL_RECORD_SUCCESS,

    DEL_RECORD_FAILED,

    CLEAR_COLLECT_SUCCESS,

    CLEAR_COLLECT_FAILED,

    /**
     * 无网时清空收藏不成功
     */
    CLEAR_COLLECT_FAILED_WITHOUT_NET,

    CLEAR_RECORD_SUCCESS,

    CLEAR_RECORD_FAILED,

    /**
     * 无网时清空记录不成功
     */
    CLEAR_RECORD_FAILED_WITHOUT_NET,

    SHARE_UNSUPPORT,

    COLLECT_UNSUPPORT,

    UNLOGIN,

    PWD_ERROR,
    /**
     * 自动登录失败
     */
    AUTO_LOGIN_FAILED

}
