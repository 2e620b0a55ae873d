/*
 * Collects numeric error codes for account and authentication failures as static int fields.
 */
package com.obvezo.framework.tool.uitl;

public class UserErrorCode{
	
	//未知错误
	public static int SYSTEM_ERROR = 10001;
	//手机号码格式有误
	public static int ACCOUNT_MOBILE_FORMAT_WRONG = 20298;

	//欢迺账户未绑定 externalId
	public static int ACCOUNT_BIND_EXTERNAL_ID = 20562;
	//accessToken有误
	public static int AUTH_TOKEN_ILLEGAL = 20122;
	//手机号已被占用
	public static int ACCOUNT_MOBILE_OCCUPY = 202091;
	
	//密码错误
	public static int ACCOUNT_PASSWORD_WRONG = 20293;
	//您的账号或密码有误
	public static int ACCOUNT_USERNAME_NOTFOUND = 20214;

	//密码太短
	public static int ACCOUNT_PASSWORD_SHORT = 20294;
	//用户手机号重复
	public static int ACCOUNT_MOBILE_DUPLICATE = 20209;
	//验证码错误
	public static int ACCOUNT_VALIDATE_CODE_ERROR = 20204;
	/**
	 * Each field holds a distinct number, and a new entry must reuse none of the values already
	 * here so that every code maps to one case.
	 */
	public static int ACCOUNT_NO_PASSWORD = 20301;
	//获取第三方信息失败
	public static int ACCOUNT_FAIL_GET_THIRD_INFO = 20564;
	
	public static int ACCOUNT_FLAG_ILLEGAL = 20565;
	public static int EXTERNAL_ID_ALREADY_BIND = 20566;
}
