/*
 * Tells other code which customized project or hardware platform this terminal belongs to, so it
 * can branch on it. Each project check compares one fixed project ID with Config.projectID through
 * isProject, ignoring case. needSetDNS and checkTvSource test the hardware platform through
 * Platforms instead and ignore the configured project. Every check reads Config again when called,
 * so Config must already hold its project ID.
 */
package com.sytetix.vod.global;

import android.content.Context;

import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.HaierTvInitializeUtils;
import com.sytetix.vod.platform.Platforms;

/**
 * 项目定制判断：Config.projectID（配置项 projectName）与各项目的项目号比较，不区分大小写。
 */
public class ClearProject {

	private static final String TAG = "ClearProject";

	// 各项目的项目号
	public static final String PROJECT_HISENSE = "hisense";
	public static final String PROJECT_ZBSSYLY = "zbssyly";
	public static final String PROJECT_JINLINWANG = "jinlinwang";
	public static final String PROJECT_GUANGNANFUYOU = "guangnanfuyou";
	public static final String PROJECT_NTRCXTZX = "ntrcxtzx";
	public static final String PROJECT_HUNAN = "hunan";
	public static final String PROJECT_CDZH = "cdzh";
	public static final String PROJECT_ZXRMYY = "zxrmyy";
	public static final String PROJECT_YWZYY = "ywzyy";
	public static final String PROJECT_XUZHOUYIYUAN = "xuzhouyiyuan";
	public static final String PROJECT_SDZLYY = "sdzlyy";
	public static final String PROJECT_JNHBEYY = "jnhbeyy";
	public static final String PROJECT_SHUXIANG = "shuxiang";
	public static final String PROJECT_YX = "yx";
	public static final String PROJECT_TZSLYY = "tzslyy";

	/**
	 * Only writes the configured project ID to the log.
	 */
	public static void init(Context ctx) {
		L.i(TAG, "project: " + Config.getInstance().projectID);
	}

	/**
	 * The constant is the receiver, so a null Config.projectID makes every check false instead of
	 * throwing. Case is ignored, so "HISENSE" in the config matches PROJECT_HISENSE.
	 */
	private static boolean isProject(String projectID) {
		return projectID.equalsIgnoreCase(Config.getInstance().projectID);
	}

	/**
	 * 需要安装并启动SetDNS的终端：海美迪双核盒子（与KTCP替代软件同一流程）
	 */
	public static boolean needSetDNS() {
		// Decided by the box model alone, whatever project is configured.
		return Platforms.isHimedia2core();
	}

	/**
	 * 主页地址无法连接时，切换到电视信源，让电视仍可收看（目前只有海尔电视可从这里切换）
	 */
	public static void checkTvSource(Context ctx) {
		// Haier sets are the only platform with a switch path here; on any other platform the call
		// just logs.
		if (Platforms.isHaier()) {
			L.i(TAG, "host unreachable, switch to DTV");
			// initializeVolic is called on the same HaierTvInitializeUtils instance before
			// setTvSourceSignal, which then selects Constant.SOURCE_DTV.
			HaierTvInitializeUtils.getInstance().initializeVolic(ctx);
			HaierTvInitializeUtils.getInstance().setTvSourceSignal(Constant.SOURCE_DTV);
		} else {
			L.i(TAG, "host unreachable, no tv source to switch");
		}
	}

	/**
	 * Each of these methods is a single isProject call, and all the project constants differ even
	 * ignoring case, so at most one of them is true for a given configuration.
	 */
	public static boolean isHisenseProject() {
		return isProject(PROJECT_HISENSE);
	}

	public static boolean isZBSSYLY() {
		return isProject(PROJECT_ZBSSYLY);
	}

	public static boolean isJinLinWang() {
		return isProject(PROJECT_JINLINWANG);
	}

	public static boolean isGuangnanfuyou() {
		return isProject(PROJECT_GUANGNANFUYOU);
	}

	public static boolean isNTRCXTZX() {
		return isProject(PROJECT_NTRCXTZX);
	}

	public static boolean ishunan() {
		return isProject(PROJECT_HUNAN);
	}

	public static boolean isCDZH() {
		return isProject(PROJECT_CDZH);
	}

	public static boolean isZXRMYY() {
		return isProject(PROJECT_ZXRMYY);
	}

	public static boolean isYwzyy() {
		return isProject(PROJECT_YWZYY);
	}

	public static boolean isXuZhouYiYuan() {
		return isProject(PROJECT_XUZHOUYIYUAN);
	}

	public static boolean isSDZLYY() {
		return isProject(PROJECT_SDZLYY);
	}

	public static boolean isJNHBEYY() {
		return isProject(PROJECT_JNHBEYY);
	}

	public static boolean isShuXiang() {
		return isProject(PROJECT_SHUXIANG);
	}

	public static boolean isYX() {
		return isProject(PROJECT_YX);
	}

	public static boolean isTZSLYY() {
		return isProject(PROJECT_TZSLYY);
	}
}
