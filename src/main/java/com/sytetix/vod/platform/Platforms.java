/*
 * Identifies which TV or set-top box the app runs on and holds that as static state for the rest
 * of the app. init(Context) must run first. It reads the build manufacturer and model plus one
 * system property, and walks an ordered if/else chain in which the first matching pair picks the
 * PlatformEnum value stored in type. For some devices it also does setup, such as switching the
 * input source or starting a helper singleton, and it then records the screen size. Every other
 * method reads that shared state: the predicates compare type against constants, two lists group
 * constants for set-top-box and boot-animation checks, and getPlatformWidth/Height scale sizes
 * laid out on a 1920x1080 grid to the real screen.
 */
package com.sytetix.vod.platform;

import android.app.TvManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.sytetix.vod.log.L;
import com.sytetix.vod.util.ClearGetSystemProperty;
import com.telteren.android.tv.TvCommonManager;
import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.TvOsType;
import com.ralsadex.tvmanager.TTvCommonManager;
import com.ralsadex.tvmanager.TTvSoundManager;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SCommonImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Platforms {
	static String TAG = "platforms";
	/**
	 * Callers see these constants through init, the predicates and getPlatformName, which returns
	 * the constant's name itself, so renaming a constant changes that string.
	 */
	public enum PlatformEnum {
		unknown, himedia, skyworth, Haier_E07,skyworth_3RT84,philips_8358, philips_5358,skyworth_366W,skyworth_368W, aoc,zhaoge,yinhe,sony,s805,tcl,tcl262,A3000Y,Skyworth_E510G
		,BaoFeng_40F1,hisense,BaoFeng_50F1,BaoFeng_55X ,himedia_4core,S905,konka32,konka_LED43K1000A,HuaXiDa_ATV,JingMianTV,skyworth_6000,jmgo,philips_5952,skyworth_388G,philips_5973,skyworth_43E388A,t962e,tcl362,changhong,philips_5933,philips_6933
	}

	/**
	 * Membership alone decides noNeedBootanimation(). Because unknown is included, any
	 * unrecognized device also reports that no boot animation is needed.
	 */
	private static List<PlatformEnum> noBootanimationList = new ArrayList<PlatformEnum>(
			Arrays.asList(PlatformEnum.aoc, PlatformEnum.unknown, PlatformEnum.sony,PlatformEnum.hisense,PlatformEnum.BaoFeng_40F1,PlatformEnum.JingMianTV));
	
	/**
	 * isStbType() tests membership in this list by enum identity, so a null type is simply not
	 * found and yields false.
	 */
	private static List<PlatformEnum> stbList = new ArrayList<PlatformEnum>(
			Arrays.asList(PlatformEnum.himedia, PlatformEnum.zhaoge, PlatformEnum.yinhe, PlatformEnum.s805, PlatformEnum.A3000Y,PlatformEnum.S905,PlatformEnum.himedia_4core));

	/**
	 * Null until init runs. Most predicates call type.equals, so they throw NullPointerException
	 * if used before then.
	 */
	public static PlatformEnum type;
	/**
	 * Filled at the end of init from the default display. Until then both stay 0, and the scaling
	 * helpers return 0 because (int)(0 + 0.5) is 0.
	 */
	public static int ScreenWidth;
	public static int ScreenHeight;
	/**
	 * Set to true only by the first branch of init, together with type himedia. No branch sets it
	 * back to false.
	 */
	public static boolean isHimedia = false;

	/**
	 * These single-space defaults remain if the reads in init throw before assigning them, so the
	 * match chain can compare against them without a null check.
	 */
	public static String manufacturer = " ";
	public static String model = " ";
	public static String tpvModel = " ";
	
	/**
	 * The first matching branch wins, and several tests use contains, so order matters. A model or
	 * manufacturer containing HIMEDIA is claimed by the first branch before any exact pair. The
	 * HuaXiDa_ATV pair would also pass the later philips_8358 test, which only needs a shared
	 * substring in both strings, so moving that test up would reclassify it.
	 */
	public static void init(Context context) {
		Log.i(TAG, "platfrom init");
		try {
			manufacturer = Build.MANUFACTURER;
			model = Build.MODEL;
			Log.d(TAG, "manufacturer: " + manufacturer + "\nmodel: " + model);
			// This property read sits in the same try as the build fields. tpvModel is only
			// consulted by the last branch, after every model/manufacturer pair has failed.
			tpvModel = ClearGetSystemProperty.getProperty("ro.build.TPV.MODEL_ON_UI", "unknown");
			Log.d(TAG, "tpvModel: " + tpvModel);
			
		} catch (Exception e) {
			// The exception is only logged. init carries on with whatever values were assigned
			// before it.
			Log.e(TAG, e.toString());
		}
		if (model.toUpperCase().contains("HIMEDIA")||manufacturer.toUpperCase().contains("HIMEDIA")) {
			type = PlatformEnum.himedia;
			isHimedia = true;
			Log.d(TAG, "himedia type");
		}else if(model.equals("Hola Android Projector") && manufacturer.equals("HolaTek Co.,Ltd."))
		{
			type = PlatformEnum.jmgo;
			Log.d(TAG, "jmgo type");
		}
		else if (model.equals("Skyworth 9R49 E368W") && manufacturer.equals("Skyworth")) {
			type = PlatformEnum.skyworth_368W;
			// type is assigned just above, so getSkyServiceTV() already sees this platform and
			// returns the tv_manager service name. The null check covers a device where that
			// service is absent.
			TvManager tvManager = (TvManager) context.getSystemService(getSkyServiceTV());
			if (tvManager != null) {
				tvManager.setSource(24);
				tvManager.setAdbMode(true);
			}
			Log.d(TAG, "skyworth_368W type");
		}else if (model.equals("Skyworth 8H83 6000") && manufacturer.equals("Skyworth Inc.")) {
			type = PlatformEnum.skyworth_6000;
			Log.d(TAG, "skyworth_6000 type");
		}
		else if (model.equals("CTKH") && manufacturer.equals("MBX")) {
			type = PlatformEnum.JingMianTV;
			Log.d(TAG, "JingMianTV type");
		} else if (model.equals("Hi3798MV100") && manufacturer.equals("Hisilicon")) {
			type = PlatformEnum.himedia_4core;
			Log.d(TAG, "himedia_4core type");
		} else if (model.equals("DS905") && manufacturer.equals("amlogic")) {
			type = PlatformEnum.S905;
			Log.d(TAG, "S905 type");
		}else if (model.equals("BAOFENG_TV AML_T866") && manufacturer.equals("TV")) {
			type = PlatformEnum.BaoFeng_55X;
			Log.d(TAG, "BaoFeng_55X type");
		}else if (model.equals("VIDAA_TV") && manufacturer.equals("Hisense") ) {
			type = PlatformEnum.hisense;
			HisenseUtils.getInstance().init(context);
			Log.d(TAG, "hisense type");
		}else if (model.equals("BAOFENG_TV MST_6A338") && manufacturer.equals("MStar Semiconductor, Inc.")  ) {
			type = PlatformEnum.BaoFeng_50F1;
			Log.d(TAG, "BaoFeng_50F1 type");
		} else if (model.equals("BFTV_628F1") && manufacturer.equals("CVTE")) {
			type = PlatformEnum.BaoFeng_40F1;
			Log.d(TAG, "BaoFeng type");
		} else if (model.equals("Skyworth 8S53 E510G") && manufacturer.equals("Skyworth Semiconductor, Inc.")) {
			type = PlatformEnum.Skyworth_E510G;
			Log.d(TAG, "skyworth_e510g type Yinhe");
		} else if (model.equals("CLEAR-A3000Y") && manufacturer.equals("YinHeDianZi")) {
			type = PlatformEnum.A3000Y;
			Log.d(TAG, "A3000Y type Yinhe");
		} else if (model.equals("Generic Android on mt5882") && manufacturer.equals("MTK")) {
			type = PlatformEnum.tcl;
			TTvCommonManager tvCommonManager = TTvCommonManager.getInstance(context);
			// The input is switched only when it is not already storage. Audio mute is then
			// cleared in either case.
			if (tvCommonManager.getCurrentInputSource() != EnTCLInputSource.EN_TCL_STORAGE) {
				Log.i(TAG, "tcl storage");
				tvCommonManager.setInputSource(EnTCLInputSource.EN_TCL_STORAGE);
			}
			TTvSoundManager.getInstance(context).setAudioMuteEnabled(false);
			Log.d(TAG, "tcl type");
		} else if (model.equals("TCL Android TV") && manufacturer.equals("TCL Multimedia")) {
			type = PlatformEnum.tcl262;
			// tcl362 below calls the same helper's init, so both platforms share its setup.
			TCL262Utils.getInstance().init(context);

			Log.d(TAG, "tcl262 type");
		} else if (model.equals("AOSP on p32a6") && manufacturer.equals("amlogic")) {
			type = PlatformEnum.tcl362;
			TCL262Utils.getInstance().init(context);

			Log.i(TAG, "tcl362 type");
		} else if (model.contains("XS") && manufacturer.contains("FONPO")) {
			// Both tests use contains, so any model containing XS from a matching manufacturer
			// lands here. Unlike its neighbours, this branch logs nothing.
			type = PlatformEnum.s805;
		} else if (model.equals("G2-40") && manufacturer.equals("YinHeDianZi")) {
			type = PlatformEnum.yinhe;
			Log.d(TAG, "yinhe type");
		} else if (model.equals("Android STB on MStar Amber3") && manufacturer.equals("MStar Semiconductor, Inc.")) {
			type = PlatformEnum.HuaXiDa_ATV;
			Log.d(TAG, "huaxida type");
		} else if (model.equals("BRAVIA 4K 2015") && manufacturer.equals("Sony")) {
			type = PlatformEnum.sony;
			Log.d(TAG, "sony type");
		} else if (model.equals("SBox8MD0A") && manufacturer.equals("Hisilicon")) {
			type = PlatformEnum.zhaoge;
			Log.d(TAG, "zhaoge type");
		} else if(model.equals("H32E07") && manufacturer.equals("H32E07")) {
			type = PlatformEnum.Haier_E07;
			HaierTvInitializeUtils.getInstance().initializeVolic(context);
			Log.d(TAG, "Haier type");
			
		} else if ((model.contains("TV338")) && (manufacturer.contains("PHILIPS_HOTEL") || manufacturer.contains("PHILIPS_QH"))) {
			type = PlatformEnum.philips_5952;
			Log.d(TAG, "philips_5952 type");
			// The storage input is selected right after classification. Unlike the next branch, no
			// delayed work is scheduled.
			TvCommonManager.getInstance().setInputSource(TvOsType.EnumInputSource.E_INPUT_SOURCE_STORAGE);
		} else if((model.contains("TV628")) && manufacturer.contains("KTC")){
			type = PlatformEnum.philips_5358;
			TvCommonManager.getInstance().setInputSource(TvOsType.EnumInputSource.E_INPUT_SOURCE_STORAGE);
			// The broadcast goes out at once. The Handler below binds to the calling thread, so
			// this branch needs a thread with a Looper. Its command is sent 60000 ms later.
			context.sendBroadcast(new Intent("com.sytetix.vod.SETPHILIPS"));
			/**
			 * 延迟1分钟关闭自动关机
			 */
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						L.i(TAG, "philips set auto sleep off");
						// Runs once on the Handler's thread. A TvCommonException is only logged,
						// with no retry.
						com.telteren.android.tvapi.common.TvManager.getInstance().setTvosCommonCommand("SetAutoSleepOffStatus");
					} catch (TvCommonException e) {
						L.e(TAG, "philips set auto sleep off fail");
						e.printStackTrace();
					}
				}
			}, 60000L);
			Log.d(TAG, "philips_5358 type");
		} else if((model.contains("rtd298x_tv015")) && manufacturer.contains("Realtek")){
			type = PlatformEnum.aoc;
			Log.d(TAG, "aoc type");
		} else if((model.contains("Skyworth 9R48 E366W")) && manufacturer.contains("Skyworth")){
			type = PlatformEnum.skyworth_366W;
			// Here getSkyServiceTV() returns tv, because only the 368W platform maps to
			// tv_manager. Only ADB mode is enabled, without the source change done for 368W.
			TvManager tvManager = (TvManager) context.getSystemService(getSkyServiceTV());
			if(tvManager != null) {
				tvManager.setAdbMode(true);
			}
			Log.d(TAG, "skyworth_366 type");
		} else if((model.equals("8H12Z_E388G")) && manufacturer.equals("Skyworth")){
			type = PlatformEnum.skyworth_388G;
			// skyworth_43E388A below uses the same helper init, so both 388 models share one
			// setup.
			Skyworth388GUtils.getInstance().init(context);
			Log.d(TAG, "skyworth_388G type");
		}else if((model.equals("8H18Z_E388A")) && manufacturer.equals("Skyworth")){
			type = PlatformEnum.skyworth_43E388A;
			Skyworth388GUtils.getInstance().init(context);
			Log.i(TAG, "skyworth_E388A");
		}
		else if (model.equals("unknown") && manufacturer.equals("Skyworth")) {
			// Requires the literal model string unknown, not a missing value.
			type = PlatformEnum.skyworth;
			Log.d(TAG, "skyworth type");
		}
		else if (model.contains("MStar") && manufacturer.contains("MStar") ) {
			type = PlatformEnum.philips_8358;
			Log.d(TAG, "philips_8358 type  /   philips5973");
		}
		else if (model.contains("BUSSINESS") && manufacturer.contains("TALENTS")) {
			type = PlatformEnum.skyworth_3RT84;
			Log.d(TAG, "skyworth_3RT84 type");
		} else if (model.contains("Konka Android TV 2992") && manufacturer.contains("Konka")) {
			type = PlatformEnum.konka32;
			Log.d(TAG, "konka32 type");
		} else if (model.contains("Konka Android TV 2969") && manufacturer.contains("Konka")) {
			type = PlatformEnum.konka_LED43K1000A;
			Log.d(TAG, "konka_LED43K1000A type");
		}else if (model.contains("BAOFENG_TV MST_6A358") && manufacturer.contains("MStar Semiconductor, Inc.")) {//暴风43R7
			// Classified as unknown, so this device behaves like an unrecognized one:
			// noNeedRegister() returns false and it is in noBootanimationList.
			type = PlatformEnum.unknown;
			Log.d(TAG, "BaoFeng 43R7 type");
		}else if (manufacturer.contains("amlogic") && model.contains("AOSP on txlx_t962e_r321")) {
			type = PlatformEnum.t962e;
			T962E.getInstance().initPlatForm(context);
		}else if (manufacturer.contains("ChangHong")) {//长虹
			type = PlatformEnum.changhong;
		}else if(("TPV".equalsIgnoreCase(manufacturer) && "43HFF5933_T3".equalsIgnoreCase(model)) || "43PFF5292_T3".equals(model)){
			type = PlatformEnum.philips_5933;
			// Zero is passed to the power-off timer and the cancel broadcast is sent before the
			// shared helper init runs.
			SCommonImpl.getCommonInstance(context).setPowerOffTimer(0);
			context.sendBroadcast(new Intent("android.intent.action.CANCEL_NO_SIGNAL_POWER_OFF_TIMER"));
			Philips5933.getInstance().init(context);
			Log.i(TAG, "5933 type");
		}
		else if(tpvModel.contains("6933") || tpvModel.contains("6943") ){
			type = PlatformEnum.philips_6933;
			Philips5933.getInstance().init(context);
			Log.i(TAG, "6933 type");
		}
		
		else {
			// Fallback when nothing matched. No device setup runs.
			type = PlatformEnum.unknown;
			Log.d(TAG, "unknown type");
		}

		L.d(TAG, "type string:" + type.toString());

		// 获取屏幕分辨率
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Read after classification and any device setup. These values feed getPlatformWidth and
		// getPlatformHeight.
		ScreenWidth = wm.getDefaultDisplay().getWidth();
		ScreenHeight = wm.getDefaultDisplay().getHeight();
		Log.i(TAG, "ScreenWidth:" + ScreenWidth + ";\nScreenHeight:" + ScreenHeight);
	}

	public static int getPlatformWidth(int width) {
		// Computed in double, so large inputs do not overflow int. The multiply and divide by
		// 1000000 cancel out. The result is width*ScreenWidth/1920 rounded half up: width 300 on a
		// 1280-wide screen gives 300*1280/1920 = 200, plus 0.5, truncated to 200.
		double a2 = ((double) width * 1000000) * ScreenWidth;
		// The logged figure divides by 1280 and truncates. It is not the value returned below.
		Log.i("getplatfrom", "width:"+(int)(a2/1280/1000000));
		return (int) (a2 / 1920 / 1000000 + 0.5);
	}

	public static int getPlatformHeight(int height) {
		// Same scheme on a 1080-high grid. Height 540 on a 720-high screen gives 540*720/1080 =
		// 360, plus 0.5, truncated to 360. The logged figure uses 720 and is not the returned
		// value.
		double a = ((double) height * 1000000) * ScreenHeight;
		Log.i("getplatfrom", "height:"+(int)(a/720/1000000));
		return (int) (a / 1080 / 1000000 + 0.5);
	}

	public static String getPlatformName() {
		// Returns the enum constant's name, so a device matched as tcl262 yields "tcl262". This
		// throws NullPointerException before init.
		L.d(TAG, "type string:" + type.toString());
		return type.toString();
	}
	
	//是否是盒子
	public static boolean isStbType() {
		if (stbList.contains(type)) {
			return true;
		}
		return false;
	}
	/**
	 * Logs at error level only when the answer is true.
	 */
	public static boolean noNeedBootanimation() {
		boolean flag = noBootanimationList.contains(type);
		if (flag) {
			Log.e(TAG, "no bootanimation");
		}
		return flag;
	}
	/**
	 * Returns true for every recognized platform. It returns false only for unknown, which
	 * includes the branch that maps a recognized model to unknown.
	 */
	public static boolean noNeedRegister() {
		if(type.equals(PlatformEnum.unknown)) {
			return false;
		}
		Log.i(TAG, "no need register");
		return true;
	}
	/**
	 * Like each single-constant predicate below, this is one equality test against type and throws
	 * NullPointerException if init has not run.
	 */
	public static boolean isT962E() {
		if (type.equals(PlatformEnum.t962e)) {return true;}return false;	}
	
    public static boolean isHimedia2core() {
		if (type.equals(PlatformEnum.himedia)) {return true;}return false;
	}
    public static boolean isChangHong() {
		if (type.equals(PlatformEnum.changhong)) {return true;}return false;
	}
    
    public static boolean isSkyworthE510G() {
		if (type.equals(PlatformEnum.Skyworth_E510G)) {return true;}return false;
	}
    public static boolean isSkyworth368() {
		if (type.equals(PlatformEnum.skyworth_368W)) {return true;}return false;
	}
    public static boolean isSkyworth388A() {
		if (type.equals(PlatformEnum.skyworth_43E388A)) {return true;}return false;
	}
    public static boolean isTcl362() {
		if (type.equals(PlatformEnum.tcl362)) {return true;}return false;
	}
    public static boolean isSkyworth366() {
		if (type.equals(PlatformEnum.skyworth_366W)) {return true;}return false;
	}
    public static boolean isJingMianTV() {
		if (type.equals(PlatformEnum.JingMianTV)) {return true;}return false;
	}
    
    public static boolean isBaoFeng() {
		if (type.equals(PlatformEnum.BaoFeng_40F1)) {return true;}return false;
	}
    public static boolean isBaoFeng_55X() {
		if (type.equals(PlatformEnum.BaoFeng_55X)) {return true;}return false;
	}
    
    public static boolean isS905() {
		if (type.equals(PlatformEnum.S905)) {return true;}return false;
	}
    public static boolean isHaier() {
		if (type.equals(PlatformEnum.Haier_E07)) {return true;}return false;
	}
    public static boolean isHimedia_4core() {
		if (type.equals(PlatformEnum.himedia_4core)) {return true;}return false;
	}
    public static boolean isBaoFeng50F1() {
		if (type.equals(PlatformEnum.BaoFeng_50F1)) {return true;}return false;
	}
    public static boolean isUnknown() {
		if (type.equals(PlatformEnum.unknown)) {return true;}return false;
	}
    
    public static boolean isA3000Y() {
		if (type.equals(PlatformEnum.A3000Y)) {return true;}return false;
	}
    public static boolean isTcl() {
		if (type.equals(PlatformEnum.tcl)) {return true;}return false;
	}
    public static boolean isTcl262() {
		if (type.equals(PlatformEnum.tcl262)) {return true;}return false;
	}
    public static boolean isSony() {
		if (type.equals(PlatformEnum.sony)) {return true;}return false;
	}
    public static boolean isZhaoge() {
		if (type.equals(PlatformEnum.zhaoge)) {return true;}return false;
	}
	public static boolean isSkyworth388G() {return type.equals(PlatformEnum.skyworth_388G);}
    public static boolean isHuaXiDaATV() {
		if (type.equals(PlatformEnum.HuaXiDa_ATV)) {return true;}return false;
	}
    
    /**
     * Covers four constants only. isSkyworth388G, isSkyworth388A, isSkyworthE510G and the 6000
     * constant are separate and return false here.
     */
    public static boolean isSkyworth() {return type.equals(PlatformEnum.skyworth) || type.equals(PlatformEnum.skyworth_366W) || type.equals(PlatformEnum.skyworth_3RT84) || type.equals(PlatformEnum.skyworth_368W);}

    public static boolean isYinhe() {
		if (type.equals(PlatformEnum.yinhe)) {return true;}return false;
	}
    public static boolean isAoc() {
		if (type.equals(PlatformEnum.aoc)) {return true;}return false;
	}
    public static boolean isPhilips5358() {
		if (type.equals(PlatformEnum.philips_5358)) {return true;}return false;
	}
    public static boolean isPhilips8358() {
		if (type.equals(PlatformEnum.philips_8358)) {return true;}return false;
	}
    public static boolean isPhilips5952() {
		if (type.equals(PlatformEnum.philips_5952)) {return true;}return false;
	}
  
    public static boolean isHisense() {
		if (type.equals(PlatformEnum.hisense)) {return true;}return false;
	}
    
    public static boolean isKonka32() {
		if (type.equals(PlatformEnum.konka32)) {return true;}return false;
	}
    public static boolean isKonka_LED43K1000A() {
		if (type.equals(PlatformEnum.konka_LED43K1000A)) {return true;}return false;
	}

	public static boolean isPhilips6933() {
		if (type.equals(PlatformEnum.philips_6933)) {return true;}return false;
	}

	public static boolean isPhilips5933() {
		if (type.equals(PlatformEnum.philips_5933)) {return true;}return false;
	}
    
	/**
	 * Returns null before init, whereas the predicates throw.
	 */
	public static PlatformEnum getPlatformType() {
		return type;
	}

	
	/**
	 * init uses this service name for getSystemService. It depends on type being set first, and
	 * before init it throws NullPointerException, because isSkyworth368 calls type.equals.
	 */
	public static String getSkyServiceTV(){
		if(isSkyworth368())return "tv_manager";
		else return "tv";
	}
	
}
