/*
 * Maps a type string, read from configuration, to the screen that shows it. buildVoDView tests the
 * type in a fixed order and builds a VoDBaseView subclass, sometimes choosing a different class by
 * ClearProject flags or by Config values, and returns null for a type it does not know.
 * gotoActivity handles types that are shown by a separate activity or by another installed
 * package: it builds an Intent with extras, shows a toast when the package is missing, and pushes
 * an error view for any other type. Neither method keeps state of its own; both read the Config
 * singleton, and buildVoDView also records the current type on the VoDViewManager singleton.
 */
package com.sytetix.vod.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.obtetor.middleware.tv.BFTVCommonManager;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.PhilipsHDMIActivity;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.platform.SKyworthATVActivity;
import com.sytetix.vod.platform.SKyworthDTVActivity;
import com.sytetix.vod.platform.SkyworthDTVLiveView;
import com.sytetix.vod.platform.SkyworthHDMIActivity;
import com.sytetix.vod.view.common.VoDApkEntryView;
import com.sytetix.vod.view.common.VoDMovieCommonNew2;
import com.sytetix.vod.view.common.VoDMovieTopicView;
import com.sytetix.vod.view.common.VoDStoreView;
import com.sytetix.vod.view.common.VoDThirdAppView;
import com.sytetix.vod.view.common.VoDViewLive;
import com.sytetix.vod.view.common.VodErrorView;
import com.sytetix.vod.view.hospital.DiseaseMainView;
import com.sytetix.vod.view.hospital.HospitalAroundObjectView;
import com.sytetix.vod.view.hospital.HospitalAroundView;
import com.sytetix.vod.view.hospital.HospitalDischargeGuideView;
import com.sytetix.vod.view.hospital.HospitalDiseaseView;
import com.sytetix.vod.view.hospital.HospitalFristFoodView;
import com.sytetix.vod.view.hospital.HospitalMusicView;
import com.sytetix.vod.view.hospital.HospitalSearchView;
import com.sytetix.vod.view.hospital.HospitalSectionViewEdu;
import com.sytetix.vod.view.hospital.HosptalMainView;
import com.sytetix.vod.view.hospital.HosptalMainViewNew;
import com.sytetix.vod.view.hospital.InterCutPicture;
import com.sytetix.vod.view.hospital.InterCutView;
import com.sytetix.vod.view.hospital.PublicArea;
import com.sytetix.vod.view.hospital.VoDEducationView;
import com.sytetix.vod.view.hospitalRestaurant.RestaurantEntranceView;
import com.sytetix.vod.view.hospitalnew.Food;
import com.sytetix.vod.view.hospitalnew.HospitalDocMedicine;
import com.sytetix.vod.view.hospitalnew.HospitalMainMenu;
import com.sytetix.vod.view.hospitalnew.HospitalSecondMenu;
import com.sytetix.vod.view.hospitalnew.HospitalWelcomeView;
import com.sytetix.vod.view.hospitalnew.HosptalIntroduceView;
import com.sytetix.vod.view.hospitalnew.OrderFoodModuleView;
import com.sytetix.vod.view.hospitalnew.PreachView;
import com.sytetix.vod.view.lifeng.LifengLanguageView;
import com.sytetix.vod.view.lifeng.LifengLeftPicView;
import com.sytetix.vod.view.lifeng.LifengMainMenuView;
import com.sytetix.vod.view.lifeng.LifengPicturePageView;
import com.sytetix.vod.view.lifeng.LifengRightPicView;
import com.sytetix.vod.view.samsung.SamsungCityInfoView;
import com.sytetix.vod.view.samsung.SamsungCityIntroView;
import com.sytetix.vod.view.samsung.SamsungMainPageView;
import com.sytetix.vod.view.samsung.SamsungWeather;
import com.sytetix.vod.view.samsung.SamsungWelcomeView;
import com.sytetix.vod.view.shuxiang.ShuXiangAroundView;
import com.sytetix.vod.view.shuxiang.ShuXiangCourtesyView;
import com.sytetix.vod.view.shuxiang.ShuXiangIntroduceView;
import com.sytetix.vod.view.shuxiang.ShuXiangLanguageVew;
import com.sytetix.vod.view.shuxiang.ShuXiangMainMenuView;
import com.sytetix.vod.view.shuxiang.ShuXiangMemberView;
import com.sytetix.vod.view.shuxiang.ShuXiangMusicView;
import com.sytetix.vod.view.shuxiang.ShuXiangReadView;
import com.sytetix.vod.view.shuxiang.ShuXiangSpecialOfferView;
import com.sytetix.vod.view.shuxiang.ShuXiangWeatherView;
import com.sytetix.vod.view.simatai.SiMaTaiMainMenuView;
import com.sytetix.vod.view.simatai.SiMaTaiPictureCategoryView;
import com.sytetix.vod.view.simatai.SiMaTaiPictureListView;
import com.sytetix.vod.view.simatai.SiMaTaiRoomsView;
import com.sytetix.vod.view.simatai.SiMaTaiWelcomeLanguageView;
import com.sytetix.vod.view.thj.VoDDinnerView_THJ;
import com.sytetix.vod.view.thj.VoDPicturePageView_THJ;
import com.sytetix.vod.view.thj.VoDTourismView_THJ;
import com.sytetix.vod.view.thj.VoDViewLangWelcome_CHZ_ENG_THJ;
import com.sytetix.vod.view.thj.VoDViewMainMenu_THJ;
import com.sytetix.vod.view.thj.VoDViewSimplePicText_THJ;
import com.sytetix.vod.view.thj.VoDWeatherView_THJ;
import com.sytetix.vod.view.thj.VoDWorldClockView_THJ;
import com.sytetix.vod.view.yasite.YaSiTeLanguageView;
import com.sytetix.vod.view.yasite.YaSiTeMainMenuView;
import com.sytetix.vod.view.yasite.YaSiTeSimplePicTextView;
import com.sytetix.vod.view.yasite.YaSiTeTravelView;
import com.sytetix.vod.view.yasite.YaSiTeWeatherView;
import com.sytetix.vod.view.yasite.YaSiTeWorldClockView;
import com.sytetix.vod.view.zhefei.ZhefeiPicTextSimpleView;
import com.sytetix.vod.view.zhefei.ZhefeiPictureListView;
import com.sytetix.vod.view.zhefei.ZhefeiPicturePageView;
import com.sytetix.vod.view.zhefei.ZhefeiRoomsView;

// 应用界面视图工厂
public class VoDViewFactory {
    /**
     * Log tag shared by both static methods; a few branches log under their own tag instead.
     */
    public static final String TAG = "VoDViewFactory";
    // 根据类型和配置文件生成相应界面
    public static VoDBaseView buildVoDView(Context context, String type, String url, Object obj) {

        // Stays null unless a branch assigns it. In the last if-chain, branches that do not return
        // fall through to the single return at the end of the method.
        VoDBaseView view = null;
        Log.i(TAG, "type" + type);
        // Checked before anything else because every later compareTo call would throw a
        // NullPointerException on a null type. A null type therefore gives an error view, while an
        // unknown non-null type gives null.
        if (type == null) {
            return new VodErrorView(context, "TYPE IS NULL");
        } else if (type.compareTo("chaobo") == 0) {
            Log.i("gyfday", "chaobo");
            // This type needs obj to be a String: the cast throws a ClassCastException for any
            // other object, and a null obj passes through as null.
            view = new InterCutView(context, url, (String) obj);
            return view;
        } else if (type.compareTo("pic") == 0) {
            Log.i("gyfday", "chaobo");
            view = new InterCutPicture(context, url);
            return view;
        }

        // Set only after the two insert types have returned, so this method leaves curViewType
        // unchanged when "chaobo" or "pic" is shown. Every other type is recorded here, including
        // types that end up returning null.
        VoDViewManager.getInstance().curViewType = type;
        if (type.compareTo("LangWelcome_CHZ_ENG_THJ") == 0) {
            view = new VoDViewLangWelcome_CHZ_ENG_THJ(context, url, obj);
            return view;
        } else if (type.compareTo("LangWelcome_CHZ_ENG_SX") == 0) {
            view = new ShuXiangLanguageVew(context, url, obj);
            return view;
        } else if (type.compareTo("LangWelcome_CHZ_ENG_Hospital") == 0) {
            // The flag picks the hospitalnew HospitalWelcomeView (imported) or the
            // hospital-package class of the same simple name, which has to be written fully
            // qualified so the two do not clash.
            if (ClearProject.isCDZH()) {
                view = new HospitalWelcomeView(context, url, obj);
            } else {
                view = new com.sytetix.vod.view.hospital.HospitalWelcomeView(context, url, obj);
            }

            return view;
        } else if (type.compareTo("Hospital_MainMenu") == 0) {
            // isCDZH is tested first, so if both flags are true the hospitalnew main menu is
            // built. Only when both are false does HosptalMainView serve the type.
            if (ClearProject.isCDZH()) {
                view = new HospitalMainMenu(context, url);
            } else if (ClearProject.isZBSSYLY()) {
                view = new com.sytetix.vod.view.hospital_zbssyly.HospitalMainMenu(context, url);
            } else {
                view = new HosptalMainView(context, url);
            }
            return view;
        } else if (type.compareTo("Hospital_MainMenuB") == 0) {
            view = new HosptalMainViewNew(context, url);
            return view;
        } else if (type.compareTo("1") == 0) {
            if (ClearProject.isCDZH()) {
                view = new HospitalDocMedicine(context, url, obj);
            } else {
                view = new com.sytetix.vod.view.hospital.HospitalDocMedicine(context, url, obj);
            }
            return view;
        } else if (type.compareTo("2") == 0) {
            if (ClearProject.isCDZH()) {
                view = new HosptalIntroduceView(context, url, obj);
            } else {
                view = new HosptalIntroduceView(context, url, obj);
            }
            return view;
        } else if (type.compareTo("3") == 0 || type.compareTo("4") == 0
                || type.compareTo("0") == 0) {
            // Types "0", "3" and "4" all open the same second-level menu class; obj is passed on
            // so that one class can tell them apart.
            if (ClearProject.isCDZH()) {
                view = new HospitalSecondMenu(context, url, obj);
            } else if (ClearProject.isZBSSYLY()) {
                view = new com.sytetix.vod.view.hospital_zbssyly.HospitalSecondMenu(context, url, obj);
            } else {
                view = new DiseaseMainView(context, url, obj);
            }
            return view;
        } else if (type.compareTo("5") == 0) {
            view = new HospitalSearchView(context, url);
            return view;
        } else if (type.compareTo("Hospital_Discharge_Guide") == 0) {
            view = new HospitalDischargeGuideView(context, url);
            return view;
        } else if (type.compareTo("Hospital_Recommended_Diet") == 0) {
            if (ClearProject.isCDZH()) {
                view = new Food(context, url);
            } else {
                view = new com.sytetix.vod.view.hospital.Food(context, url);
            }
            return view;
        } else if (type.compareTo("Hospital_Guide_PublicArea") == 0 ||
                type.compareTo("Hospital_Guide_Canteen") == 0 ||
                type.compareTo("Hospital_Guide_RehabilitationDistrict") == 0) {
            // The three guide types share one view. The url from the caller is what makes each one
            // show different content.
            view = new PublicArea(context, url);
            return view;
        } else if (type.compareTo("Hospital_Guide_PublicArea") == 0) {
            view = new PublicArea(context, url);
            return view;
        } else if (type.compareTo("Hospital_Food") == 0) {
            // Logs the flag so the choice below can be traced. The order is CDZH first, then
            // ZXRMYY, then the default first-food view.
            Log.i(TAG, "Hospital_Food");
            Log.i(TAG, "ClearProject.isZXRMYY()" + ClearProject.isZXRMYY());
            if (ClearProject.isCDZH()) {
                Log.i(TAG, "成都展会");
                view = new OrderFoodModuleView(context, url);
            } else if (ClearProject.isZXRMYY()) {
                Log.i(TAG, "示例诊所");
                view = new RestaurantEntranceView(context, url);
            } else {
                view = new HospitalFristFoodView(context, url);
            }
            return view;
        } else if (type.compareTo("MainMenu_Hospital_SecondMenu") == 0) {
            view = new VoDViewLangWelcome_CHZ_ENG_THJ(context, url, obj);
            return view;
        } else if (type.compareTo("Hospital_Disease_Science") == 0) {
            view = new HospitalDiseaseView(context, url);
            return view;
        } else if (type.compareTo("Hospital_Guide_Scenic") == 0) {
            view = new HospitalAroundView(context, url);
            return view;
        } else if (type.compareTo("Hospital_Guide_Around") == 0) {
            view = new HospitalAroundObjectView(context, url);
            return view;
        } else if (type.compareTo("Yeste_LangWelcome_CHZ_ENG") == 0) {
            // From here, type strings that carry a project prefix map one-to-one to classes in
            // that project's package. Most of them take only the url; a few also take obj.
            view = new YaSiTeLanguageView(context, url, obj);
            return view;
        } else if (type.compareTo("Yeste_MainMenu") == 0) {
            view = new YaSiTeMainMenuView(context, url, obj);
            return view;
        } else if (type.compareTo("Yeste_SimpleSmallPicText") == 0) {
            view = new YaSiTeSimplePicTextView(context, url, obj);
            return view;
        } else if (type.compareTo("Yeste_SimpleSmallPicText_Carousel") == 0) {
            view = new YaSiTeTravelView(context, url);
            return view;
        } else if (type.compareTo("Yeste_WorldClock") == 0) {
            view = new YaSiTeWorldClockView(context, url);
            return view;
        } else if (type.compareTo("Yeste_Weather") == 0) {
            view = new YaSiTeWeatherView(context, url);
            return view;
        } else if (type.compareTo("MainMenu_THJ") == 0) {
            view = new VoDViewMainMenu_THJ(context, url, obj);
            return view;
        } else if (type.compareTo("LiFeng_LangWelcome_CHZ_ENG") == 0) {
            view = new LifengLanguageView(context, url);
            return view;
        } else if (type.compareTo("LiFeng_MainMenu") == 0) {
            view = new LifengMainMenuView(context, url);
            return view;
        } else if (type.compareTo("LiFeng_MultPic") == 0) {
            view = new LifengPicturePageView(context, url);
            return view;
        } else if (type.compareTo("MainMenu_Hospital_SecondMenu") == 0) {
            view = new DiseaseMainView(context, url, obj);
            return view;
        } else if (type.compareTo("LiFeng_SimpleSmallPicText") == 0) {
            view = new LifengRightPicView(context, url);
            return view;
        } else if (type.compareTo("LiFeng_SimpleSmallPicText_Left") == 0) {
            view = new LifengLeftPicView(context, url);
            return view;
        } else if (type.compareTo("MainMenu_SX") == 0) {
            view = new ShuXiangMainMenuView(context, url);
            return view;
        } else if (type.compareTo("SiMaTai_LangWelcome_CHZ_ENG") == 0) {
            view = new SiMaTaiWelcomeLanguageView(context, url);
            return view;
        } else if (type.compareTo("SiMaTai_MainMenu") == 0) {
            view = new SiMaTaiMainMenuView(context, url);
            return view;
        } else if (type.compareTo("SiMaTai_SimpleSmallPicText") == 0) {
            view = new SiMaTaiRoomsView(context, url);
            return view;
        } else if (type.compareTo("SiMaTai_PicText_Classification") == 0) {
            view = new SiMaTaiPictureListView(context, url);
            return view;
        } else if (type.compareTo("SiMaTai_PicText_Classification_ThreeLevel") == 0) {
            view = new SiMaTaiPictureCategoryView(context, url);
            return view;

        } else if (type.compareTo("Live") == 0) {
            // A view is built here for "Live", but gotoActivity also has a "Live" branch that
            // starts a separate package. Which path runs depends on which of the two methods the
            // caller invokes for the type.
            view = new VoDViewLive(context, url, obj);
            return view;
        } else if (type.compareTo("SkyworthDTMB") == 0) {
            view = new SkyworthDTVLiveView(context, url, obj);
            return view;
        } else if (type.compareTo("MovieCommon") == 0
                || type.compareTo("MovieCommonAdv") == 0
                || type.compareTo("MovieCommonFree") == 0) {
            // If mainPage does not contain "localhost", a movie view is built only when isYwzyy is
            // true; otherwise null is returned. Example: a mainPage on a remote host with isYwzyy
            // false gives null for "MovieCommon". The gotoActivity branch for the same three types
            // is the path that starts an external player. If mainPage does contain "localhost",
            // the view is always built.
            if (Config.getInstance().mainPage.contains("localhost") == false) {
                if (ClearProject.isYwzyy())
                    view = new VoDMovieCommonNew2(context, url, type);
                else
                    view = null;
            } else {
                view = new VoDMovieCommonNew2(context, url, type);
            }
            return view;
        } else if (type.compareTo("LocalMovieCommon") == 0) {
            // 本地电影界面，url 为资源路径
            Log.d(TAG, "这里是本地电影的界面");
            // The incoming url is replaced by the resource root plus a trailing slash, so a
            // showresourceUrl of "res" becomes "res/" before it reaches the movie view.
            url = Config.getInstance().showresourceUrl + "/";
            Log.d(TAG, "这里是本地电影的界面" + url);
            view = new VoDMovieCommonNew2(context, url, type);
            return view;
        } else if (type.compareTo("LocalVideoCommon") == 0) {
            // 类型为"LocalVideoCommon" 的视频界面
            if (com.sytetix.vod.view.hospital.HospitalWelcomeView.HospitalTermFlag == 1) {
                // With the term flag 1 the url argument is replaced, whatever the caller passed: by
                // the project detail url, or for CDZH's lectures by the resource root, as below.
                url = Config.getInstance().projectDetailUrl;
                Log.d(TAG, Config.getInstance().projectDetailUrl);
                // The static HospitalTermFlag read above decides between the two branches. With
                // the flag at 1, every project except CDZH gets HospitalSectionViewEdu loaded from
                // the project detail url.
                if (!ClearProject.isCDZH()) {
                    view = new HospitalSectionViewEdu(context, url);
                    return view;
                }
                view = new PreachView(context, Config.getInstance().showresourceUrl);
                return view;
            } else {
                // For any flag value other than 1, url becomes the resource root with no trailing
                // slash, unlike LocalMovieCommon. CDZH then gets the lecture view and every other
                // project gets the education view.
                url = Config.getInstance().showresourceUrl;
                if (ClearProject.isCDZH()) {
                    view = new PreachView(context, url);
                } else {
                    view = new VoDEducationView(context, url);

                }
                return view;
            }
        }

        // Second chain. curViewType is already set for these types. Branches without their own
        // return (for example MovieTopic, Shop, 3rdApp, MultPic, the ZheFei types and
        // WeatherCommon) reach the final return with the view they built.
        if (type.compareTo("MovieTopic") == 0) {
            view = new VoDMovieTopicView(context, url);
        } else if (type.compareTo("Shop") == 0) {
            // Shop and 3rdApp pass obj through to their views, unlike most types in this chain.
            view = new VoDStoreView(context, url, obj);
        } else if (type.compareTo("3rdApp") == 0) {
            view = new VoDThirdAppView(context, url, obj);
        } else if (type.compareTo("SimplePicText") == 0) {
            view = new VoDViewSimplePicText_THJ(context, url, obj);
            return view;
        } else if (type.equals("SimpleSmallPicText")) {
            view = new VoDTourismView_THJ(context, url);
        } else if (type.equals("WorldClock")) {
            view = new VoDWorldClockView_THJ(context, url);
            return view;
        } else if (type.compareTo("MusicCommon") == 0) {
            view = new HospitalMusicView(context, url);

            return view;
        } else if (type.equals("PicText_Classification")) {
            view = new VoDDinnerView_THJ(context, url);
            return view;
        } else if (type.equals("MultPic")) {
            view = new VoDPicturePageView_THJ(context, url);
        } else if (type.compareTo("ApkEntry") == 0) {
            // ApkEntry passes obj as well; what it means is left to VoDApkEntryView.
            view = new VoDApkEntryView(context, url, obj);
            return view;
        } else if (type.equals("Live_SX")) {
            // "Live_SX" builds the same class as "Live" above. It is a separate string because
            // matching is exact.
            view = new VoDViewLive(context, url, obj);
            return view;
        } else if (type.compareTo("MainMenu_SX_SecondMenu") == 0) {
            view = new ShuXiangReadView(context, url, obj);
            return view;
        } else if (type.compareTo("SimplePicText_Price") == 0) {
            view = new ShuXiangCourtesyView(context, url);
            return view;
        } else if (type.compareTo("PicText_Classification_SX") == 0) {
            view = new ShuXiangAroundView(context, url);
            return view;
        } else if (type.compareTo("MusicCommon_SX") == 0) {
            view = new ShuXiangMusicView(context, url);
            return view;
        } else if (type.compareTo("MultPic_SX_Small") == 0) {
            view = new ShuXiangIntroduceView(context, url);
            return view;
        } else if (type.compareTo("Weather_SX") == 0) {
            view = new ShuXiangWeatherView(context, url);
            return view;
        } else if (type.compareTo("MultPic_SX_Big") == 0) {
            view = new ShuXiangSpecialOfferView(context, url);
            return view;
        } else if (type.compareTo("SimplePicText_SX") == 0) {
            view = new ShuXiangMemberView(context, url);
            return view;
        } else if (type.compareTo("ZheFei_PicText_Classification") == 0) {
            // The ZheFei branches build their views and, except for the carousel type, fall
            // through to the shared return.
            view = new ZhefeiPictureListView(context, url);
        } else if (type.compareTo("ZheFei_SimpleSmallPicText_Small") == 0) {
            view = new ZhefeiPicTextSimpleView(context, url);
        } else if (type.compareTo("ZheFei_MultPic") == 0) {
            view = new ZhefeiPicturePageView(context, url);
        } else if (type.compareTo("ZheFei_SimpleSmallPicText_Carousel") == 0) {
            view = new ZhefeiRoomsView(context, url);
            return view;

        } else if (type.compareTo("Samsung_LangWelcome_CHZ_ENG") == 0) {
            view = new SamsungWelcomeView(context, url, obj);
            return view;
        } else if (type.compareTo("Samsung_MainMenu") == 0) {
            view = new SamsungMainPageView(context, url, obj);
            return view;
        } else if (type.compareTo("MainMenu_Samsung_SecondMenu") == 0) {
            // The url argument is ignored: null is passed, so this view depends only on obj for
            // its content.
            view = new SamsungCityIntroView(context, null, obj);
            return view;
        } else if (type.compareTo("Samsung_Weather") == 0) {
            view = new SamsungWeather(context, url);
            return view;
        } else if (type.compareTo("Samsung_Weather") == 0) {
            view = new SamsungWeather(context, url);
            return view;
        } else if (type.compareTo("Samsung_PicText_Classification") == 0) {
            view = new SamsungCityInfoView(context, url, obj);
            return view;
        } else if (type.compareTo("WeatherCommon") == 0) {
            view = new VoDWeatherView_THJ(context, url);
        } else {
            // Any type matched by neither chain ends here, so the caller must handle a null
            // result. Only a null type gets an error view.
            view = null;
        }

        // Single exit for the non-returning branches of the second chain and for the unmatched
        // case.
        return view;
    }


    // 是否打开activity应用
    public static void gotoActivity(Context context, String type, String url) {
        // type must not be null, because equalsIgnoreCase is called on it directly. Input-source
        // types are matched ignoring case, while the movie and Live types further down use an
        // exact compareTo match.
        if (type.equalsIgnoreCase("SkyworthHDMI")) {
            // On other platforms this type does nothing: no activity is started and no toast is
            // shown.
            if (Platforms.isSkyworth()) {
                Intent intent = new Intent(context, SkyworthHDMIActivity.class);
                context.startActivity(intent);
            }
        } else if (type.equalsIgnoreCase("SkyworthATV")) {
            if (Platforms.isHuaXiDaATV()) {
                // Starts the launch intent of the named settings package. The platform checks are
                // tried in order, and the first one that matches wins.
                context.startActivity(context.getPackageManager()
                        .getLaunchIntentForPackage("mstar.tvsetting.ui"));
            } else if (Platforms.isBaoFeng50F1()) {
                // The target is set by package and class name. FLAG_ACTIVITY_NEW_TASK allows the
                // start when context is not an Activity. The input-source extra is the ordinal of
                // ATV in the BFTVCommonManager enum, so a change in that enum's order changes the
                // number that is sent.
                Intent intent = new Intent();
                intent.setClassName("com.obtetor.tvplayer", "com.obtetor.tvplayer.MainActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.putExtra("obtetor.extra.INPUT_SOURCE_INDEX", BFTVCommonManager.EN_BFTV_INPUT_SOURCE.ATV.ordinal());
                context.startActivity(intent);
            } else if (Platforms.isSkyworth()) {
                // The "source" extra tells the shared ATV activity which input to open.
                Intent intent = new Intent(context, SKyworthATVActivity.class);
                intent.putExtra("source", "ATV");
                context.startActivity(intent);
            }
        } else if (type.equalsIgnoreCase("SkyworthDTV")) {
            if (Platforms.isSkyworth()) {
                Intent intent = new Intent(context, SKyworthDTVActivity.class);
                context.startActivity(intent);
            }
        } else if (type.equalsIgnoreCase("PhilipsHDMI")) {
            // Built without any platform check. The caller's url is handed over as "jsonUrl" for
            // the activity to load.
            Intent intent = new Intent(context, PhilipsHDMIActivity.class);
            intent.putExtra("jsonUrl", url);
            context.startActivity(intent);
        } else if (type.equalsIgnoreCase("ZhaogeDTV")) {
            // getLaunchIntentForPackage returns null when the package is absent; the user then
            // gets a toast and nothing is started.
            Intent intentLive = context.getPackageManager()
                    .getLaunchIntentForPackage("net.sunniwell.app.swdtmb");
            if (intentLive == null) {
                Toast.makeText(context, "DTV的apk没有安装", Toast.LENGTH_SHORT).show();
                return;
            }
            // The same "jsonUrl" key as the HDMI branch carries the url to the external DTV app.
            intentLive.putExtra("jsonUrl", url);
            context.startActivity(intentLive);
        } else if (type.equalsIgnoreCase("BaoFengATV")) {
            Intent intent = new Intent();
            // The same intent as the ATV branch for that platform, but sent with no platform
            // check, so it relies on the target package being present.
            intent.setClassName("com.obtetor.tvplayer", "com.obtetor.tvplayer.MainActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra("obtetor.extra.INPUT_SOURCE_INDEX", BFTVCommonManager.EN_BFTV_INPUT_SOURCE.ATV.ordinal());
            context.startActivity(intent);
        } else if (type.compareTo("MovieCommon") == 0
                || type.compareTo("MovieCommonAdv") == 0
                || type.compareTo("MovieCommonFree") == 0) {
            // Logs the room, project and host values that are about to be sent, so a launch can be
            // checked against the configuration.
            Log.i(TAG, "房间号" + Config.getInstance().roomID +
                    "项目名" + Config.getInstance().projectID + "    " + Config.getInstance().mainPagePrefix + "cibn需要的json" + url);
            Intent intentLive = context.getPackageManager()
                    .getLaunchIntentForPackage("com.cleartv.cibn");
            if (intentLive == null) {
                // A long toast, and no activity is started. The else branch below runs only when
                // the package resolves.
                Toast.makeText(context, "CIBN点播apk暂未安装", Toast.LENGTH_LONG).show();
            } else {
                // The receiving app reads these five extras by key. Renaming a key, or a Config
                // field changing, alters what the external app receives; dataUrl carries the
                // caller's url unchanged.
                intentLive.putExtra("roomID", Config.getInstance().roomID);
                intentLive.putExtra("projectID", Config.getInstance().projectID);
                intentLive.putExtra("languageCode", Config.getInstance().languageCode);
                intentLive.putExtra("host", Config.getInstance().mainPagePrefix);
                intentLive.putExtra("dataUrl", url);
                context.startActivity(intentLive);
            }
        } else if (type.compareTo("Live") == 0) {
            Log.i(TAG, "打开切换信号源的apk");
            // Unlike the movie branch, the signal-switching app is started with no extras. A
            // missing package ends with a short toast and an early return.
            Intent intentLive = context.getPackageManager()
                    .getLaunchIntentForPackage("com.example.user.changephilips");
            if (intentLive == null) {
                Toast.makeText(context, "切换信号源的apk没有安装", Toast.LENGTH_SHORT).show();
                return;
            }
            context.startActivity(intentLive);
        } else {
            // Any other type, including ones buildVoDView does handle, is shown as a VodErrorView
            // built from the url. It is pushed to the foreground through the view manager so the
            // user sees a screen instead of nothing happening.
            VodErrorView view = new VodErrorView(context, url);
            VoDViewManager.getInstance().pushForegroundView(view);
        }
    }

}
