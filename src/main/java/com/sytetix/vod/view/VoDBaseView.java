/*
 * Base for the app's foreground views. The two-argument constructor can fetch JSON over HTTP and
 * hand the text to the subclass's jsonDataRecvCallBack, keeping isLoading set until the reply or
 * the failure arrives and then hiding VoDViewManager's loading indicator. Subclasses build the
 * view field, and show, hide and remove animate it with sets from initAnimator(). onKeyDown is the
 * key entry point: it blocks input while loading, closes an open hospital controller window, and
 * otherwise sends keys to overridable onKey hooks whose defaults navigate through VoDViewManager.
 * showImageAdv runs a separate timed jump and fade loop on an advertising image.
 */
package com.sytetix.vod.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.sytetix.vod.MainActivity;
import com.sytetix.vod.R;
import com.sytetix.vod.adv.Adv;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.service.DealWithRealCmd;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.hospital.HospitalControllerWindow;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 前景界面的基类
 * 
 *
 */
@SuppressLint("NewApi")
public abstract class VoDBaseView {

	private final String TAG = "VoDBaseView";
	/**界面的类型，根据类名来判断*/
	protected String Type = null;
	/**界面名称*/
	protected String Name = null;
	protected String NameEng = null;
	protected String upgradeName = null;
	protected String upgradeNameEng = null;
	protected String chnNameInIcon = "";
	protected String engNameInIcon = "";
	/**icon图标*/
	protected String iconURL = null;
	/**Context*/
	protected Context ctx;
	/**ui*/
	protected View view = null;
	/**
	 * These fields are static, so each value is shared by every view instance rather than held per
	 * view.
	 */
	public static int newpictureversion = -1;
	public static int newscrolltextversion = -1;
	public static int newintercutversion = -1;
	public static String picture;
	public static String scrolltext;
	public static String intercut;
	public static long movePosition;
	
	/**handler*/
	protected Handler mainHandler = MainActivity.mHandler;

	/**动画集合.............*/
	private AnimatorSet animatorShow;
	private AnimatorSet animatorHide;
	/**
	 * The end listener of animatorRemove detaches view from VoDViewManager's foreground container
	 * and sets view to null, so show, hide and remove then do nothing until a subclass assigns a
	 * new view.
	 */
	private AnimatorSet animatorRemove;
	/**动画的持续时间*/
	private long duration = 220;
	/**
	 * True from construction until the JSON request finishes either way, or false at once when no
	 * URL is given; while true, onKeyDown consumes every key.
	 */
	private boolean isLoading;

	// 抖动动画
	private AnimatorSet jumpAnimatorSet;
	// 淡出消失
	private AnimatorSet hideAnimatorSet;
	// 淡入显示
	private AnimatorSet showAnimatorSet;
	/**
	 * Counts finished jump runs in the ad loop; it goes back to 1 when the loop moves on to the
	 * fade-out or is cancelled.
	 */
	private int jumpCount = 1;
	/**
	 * 动画抖动显示几次
	 */
	private int showTime=2;
	/**
	 * 动画抖动几分钟
	 */
	private int hideTime=60;
	
	private ImageView rqcode_img;
	
	
	/**
	 * Leaves ctx, Type and Name null and starts with isLoading set.
	 */
	public VoDBaseView() {
		
		isLoading = true;
		
	}
	
	/**
	 * 
	 * @param ctx
	 * @param url json数据的地址，若为null，则不进行json数据解析
	 */
	public VoDBaseView(Context ctx, String url) {
		
		this.ctx = ctx;
		// This is the simple name of the runtime subclass, so each subclass reports its own type;
		// Name starts with the same value until setName changes it.
		Type = this.getClass().getSimpleName();
		Name = Type;
		Log.i(TAG, "base View type:" + Type);
		isLoading = true;

		// With no URL nothing is fetched, so keys are accepted at once.
		if (url == null) {
			isLoading = false;
			return;
		}

		HttpUtils httpUtils = new HttpUtils();

		// 本地视频或项目详情，POST json 请求
		if (url.equals(Config.getInstance().showresourceUrl)
				|| url.equalsIgnoreCase(Config.getInstance().projectDetailUrl)) {

			Log.d("VoDBaseView", Config.getInstance().showresourceUrl);

			// Both POST endpoints take a JSON body with an action name and the auth token. The
			// showresourceUrl match is exact, while projectDetailUrl is compared ignoring case,
			// and the inner branches repeat the same tests to pick the action.
			JSONObject json = new JSONObject();

			if (url.equals(Config.getInstance().showresourceUrl)) {

				try {
					json.put("action", "getLocalVideo");
					json.put("token", Config.getInstance().authToken);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else if (url.equalsIgnoreCase(Config.getInstance().projectDetailUrl)) {

				try {
					json.put("action", "getSectionInfo");
					json.put("token", Config.getInstance().authToken);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			RequestParams rp = new RequestParams();
			String data = json.toString();
			try {
				rp.setBodyEntity(new StringEntity(data, "utf-8"));
				System.out.println(rp.getEntity().toString());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			Log.d("VoDBaseView", url);

			// Every callback, success or failure, clears isLoading and hides the manager's shared
			// loading indicator, so a failed request does not leave keys blocked.
			httpUtils.send(HttpRequest.HttpMethod.POST, url, rp,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {

							// The raw response text goes to the subclass before the loading state
							// is cleared.
							jsonDataRecvCallBack(responseInfo.result);
							isLoading = false;
							VoDViewManager.getInstance().loading
									.setVisibility(View.GONE);
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							L.e(TAG, "get view json data Failed:\n" + msg);
							// showError may open a dialog whose dismissal calls popForegroundView.
							showError("您的网络走丢了，请检查您的网络连接");

							isLoading = false;
							VoDViewManager.getInstance().loading
									.setVisibility(View.GONE);
						}

					});

		} else if (url.equals(Config.getInstance().showresourceUrl + "/")) {
			
			
			// A URL equal to showresourceUrl plus a trailing slash sends a GET to showresourceUrl
			// itself, without the slash and without a body, unlike the POST branch above.
			httpUtils.send(HttpRequest.HttpMethod.GET,
					Config.getInstance().showresourceUrl,
					new RequestCallBack<String>() {
						@Override
						public void onStart() {
							super.onStart();
						}
				 
						@Override
						public void onLoading(long total, long current,
								boolean isUploading) {
							super.onLoading(total, current, isUploading);
						}
				 
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
					    	Log.i("syyces", responseInfo.result);
							jsonDataRecvCallBack(responseInfo.result);
							isLoading = false;
							VoDViewManager.getInstance().loading
									.setVisibility(View.GONE);
						}
				 
						@Override
						public void onFailure(HttpException error, String msg) {
							L.e(TAG, "get view json data Failed:\n" + msg);
							showError("您的网络走丢了，请检查您的网络连接");

							isLoading = false;
							VoDViewManager.getInstance().loading
									.setVisibility(View.GONE);
						}
					});
			
			
		} else {

			// Any other URL is fetched with a plain GET exactly as given.
			httpUtils.send(HttpRequest.HttpMethod.GET, url,
					new RequestCallBack<String>() {

						@Override
						public void onStart() {
							super.onStart();
							isLoading = true;
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							L.d(TAG, "get view json data Success");
							L.d(TAG, responseInfo.result);
							jsonDataRecvCallBack(responseInfo.result);
							isLoading = false;
							VoDViewManager.getInstance().loading
									.setVisibility(View.GONE);
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							L.e(TAG, "get view json data Failed:\n" + msg);
							showError("您的网络走丢了，请检查您的网络连接");

							isLoading = false;
							VoDViewManager.getInstance().loading
									.setVisibility(View.GONE);
						}

					});

		}
	}

	protected void showError(String msg) {
		
		// 本地主页时不弹出网络错误提示
		if(Config.getInstance().mainPage.contains("localhost"))
			return;
		
		// The dialog has no buttons; however it is dismissed, the current foreground view is
		// popped from VoDViewManager.
		new AlertDialog.Builder(ctx).setTitle(R.string.network_error)
				.setMessage(msg)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {

						VoDViewManager.getInstance().popForegroundView();
					}
				}).create().show();
	}
	
	/**
	 * Unlike showError, this always shows, even when the main page is local, with a fixed title
	 * and the same pop-on-dismiss behaviour.
	 */
	protected void showErrorAnother(String msg) {

		new AlertDialog.Builder(ctx).setTitle("温馨提示：").setMessage(msg)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {

						VoDViewManager.getInstance().popForegroundView();
					}
				}).create().show();
	}
	
	/**
	 * Sets the names shown in the icon, which are kept apart from Name, the value that
	 * setName(String) changes.
	 */
	public void setName(String chnNameInIcon, String engNameInIcon) {
		this.chnNameInIcon = chnNameInIcon;
		this.engNameInIcon = engNameInIcon;
	}

	/**
	 * 设置名称
	 * @param name
	 */
	public void setName(String name) {
		Log.i(TAG, "模块的name：" + name);
		this.Name = name;
	}

	/**
	 * 
	 * @return 获取名称
	 */
	public String getName() {
		Log.i(TAG, "getName：" + this.Name );

		return this.Name;
	}

    public String getUpgradeName() {
		return upgradeName;
	}

	public void setUpgradeName(String upgradeName) {
		this.upgradeName = upgradeName;
	}

	public String getUpgradeNameEng() {
		return upgradeNameEng;
	}

	public void setUpgradeNameEng(String upgradeNameEng) {
		this.upgradeNameEng = upgradeNameEng;
	}

	/**
	 * 设置图片地址
	 * @param url
	 */
	public void setIconUrl(String url) {
		this.iconURL = url;
	}

	/**
	 * 获取图片地址
	 * @return
	 */
	public String getIconUrl() {
		return this.iconURL;
	}

	/**
	 * 获取view类型，用于功能协议
	 * @return
	 */
	public String getViewType() {
		return this.Type;
	}

	/**
	 * 获取ui
	 * @return
	 */
	public View getView() {
		return view;
	}

	/**
	 * 初始化ui动画--淡入显示，放大淡出移除，缩小淡出隐藏
	 */
	public void initAnimator() {
		// The sets are bound to the view object present now; if a subclass replaces view later,
		// initAnimator must run again, or the sets keep animating the old object.
		Log.i(TAG, "init animator ："+ Type);

		animatorShow = new AnimatorSet();
		animatorShow.play(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(duration));
		// The fade-in waits 220 ms, the same length as the hide and remove animations, before it
		// starts.
		animatorShow.setStartDelay(duration);

		animatorRemove = new AnimatorSet();
		// Remove grows the view to 120% while fading it out; hide, below, shrinks it to 80%.
		animatorRemove.play(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(duration))
				.with(ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f).setDuration(duration))
				.with(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f).setDuration(duration));
		animatorRemove.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				// Scale and alpha are restored before detaching so the View object does not keep
				// the 1.2 scale or zero alpha; afterwards the reference is dropped and garbage
				// collection is requested.
				view.setScaleX(1f);
				view.setScaleY(1f);
				view.setAlpha(1f);
				view.setVisibility(View.GONE);
				VoDViewManager.getInstance().foregroundView.removeView(view);
				view = null;
				System.gc();
				L.i(TAG, "remove view animtionend");
			}

		});

		animatorHide = new AnimatorSet();
		animatorHide.play(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(duration))
				.with(ObjectAnimator.ofFloat(view, "scaleY", 1f, .8f).setDuration(duration))
				.with(ObjectAnimator.ofFloat(view, "scaleX", 1f, .8f).setDuration(duration));
		animatorHide.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Restoring scale here matters because show() resets only alpha; without it a
				// hidden view would reappear at 80% size.
				view.setScaleX(1f);
				view.setScaleY(1f);
				view.setAlpha(1f);
				view.setVisibility(View.GONE);
				L.i(TAG, "hide view animtionend");
			}

		});

	}

	
	/**
	 * Gives the same end state as animatorRemove's listener, applied at once with no animation and
	 * no System.gc() request.
	 */
	protected void removeAnimaEnd() {
		view.setScaleX(1f);
		view.setScaleY(1f);
		view.setAlpha(1f);
		view.setVisibility(View.GONE);
		VoDViewManager.getInstance().foregroundView.removeView(view);
		view = null;
		L.i(TAG, "remove view animtionend");
	}
	
	/**
	 * Gives the same end state as animatorHide's listener, applied at once; the view stays
	 * attached and can be shown again.
	 */
	protected void hideAnimaEnd() {
		view.setScaleX(1f);
		view.setScaleY(1f);
		view.setAlpha(1f);
		view.setVisibility(View.GONE);
		L.i(TAG, "hide view animtionend");
	}
	
	/**
	 * 隐藏ui
	 */
	public void hide() {
		// animatorHide exists only after initAnimator() has run, which show() does on its first
		// call.
		if (view != null) {
			Log.i(TAG, "hide view ："+ Type);
			animatorHide.start();
		}
	}
	
	
	public void show() {
		if (view != null) {
			if (animatorShow == null) {
				initAnimator();
			}
			Log.i(TAG, "show view ："+ Type);
			// Alpha is forced to 0 before the view becomes visible so it does not flash at full
			// opacity during the 220 ms start delay.
			view.setAlpha(0);
			view.setVisibility(View.VISIBLE);
			animatorShow.start();
		}
	}
	
	/**
	 * Delegates to show(), so returning replays the same fade-in.
	 */
	public void resume() {
		show();
	}

	/**
	 * remove ui
	 */
	public void remove() {
		// Once the remove animation ends, view is null and further show, hide or remove calls do
		// nothing.
		if (view != null) {
			Log.i(TAG, "remove view ："+ Type);
			animatorRemove.start();
		}
	}

	/**
	 * onkey down
	 * @param keyCode
	 * @param event
	 * @return
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Every key press, even one consumed below, marks the app Active in Config.
		Config.getInstance().setAppStatus("Active");
		
		// Keys are consumed until the constructor's JSON request has finished.
		if (isLoading) {
			return true;
		}
		// When the hospital controller window is open, any key only closes it and is consumed.
		if (HospitalControllerWindow.getSingleInstance().isShow()) {
			HospitalControllerWindow.getSingleInstance()
					.removeHospitalControllerWindow();
			return true;
		}

		// Returning true marks the key consumed; false, as the default case and the directional
		// hooks return, leaves it to the caller.
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:
		// A numeric code grouped with a named key gets the same handler as that key.
		case 135:
		case 183:
		case 228:
			return onKeyHome();

		case KeyEvent.KEYCODE_BACK:
		case 119:
			return onKeyBack();

		case KeyEvent.KEYCODE_DPAD_UP:
			return onKeyDpadUp();

		case KeyEvent.KEYCODE_DPAD_DOWN:
			return onKeyDpadDown();

		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return onKeyDpadRight();

		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return onKeyEnter();

		case KeyEvent.KEYCODE_VOLUME_UP:
			Log.i(TAG, "我i来了");
			// Volume up passes 1, volume down passes 0 and mute passes 2 to UpdateCurVolume, and
			// all three keys are consumed.
			DealWithRealCmd.getInstance().UpdateCurVolume(1);
			return true;
			
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			Log.i(TAG, "我i来了222222222222");
			DealWithRealCmd.getInstance().UpdateCurVolume(0);
			return true;

		case KeyEvent.KEYCODE_MENU:
			return onKeyMenu();

		case 85:
		case 133:
		case KeyEvent.KEYCODE_TV:
			return onKeyTV();

		// These codes are consumed with no action, so the caller never sees them.
		case 131:
		case 132:
			return true;

		case KeyEvent.KEYCODE_VOLUME_MUTE:
			DealWithRealCmd.getInstance().UpdateCurVolume(2);
			return true;

		case 178:
		case 261:
		case 756:
		case 767:
		case 768:
		case 769:
			return true;

		case 254:
			// Each check in this chain consumes the code only when its platform test passes;
			// otherwise control falls through case by case to KEYCODE_DPAD_LEFT. For example, 254
			// on a device where none of the tests pass runs onKeyDpadLeft().
			if (Platforms.isPhilips5952() && ClearProject.isNTRCXTZX()) {
				Log.e("ntrcxtzx", "254");
				return true;
			}
		case 184:
			if (Platforms.isPhilips5952() && ClearProject.isNTRCXTZX()) {
				Log.e("ntrcxtzx", "184");
				return true;
			}
		case 185:
			if (Platforms.isPhilips5952() && ClearProject.isNTRCXTZX()) {
				Log.e("ntrcxtzx", "185");
				return true;
			}
		case 186:
			if (Platforms.isPhilips5952() && ClearProject.isNTRCXTZX()) {
				Log.e("ntrcxtzx", "186");
				return true;
			}
		case 535:
			if (Platforms.isPhilips8358()) {
				return true;
			}
		case 531:
			if (Platforms.isPhilips8358()) {
				return true;
			}
		case 530:
			if (Platforms.isPhilips8358()) {
				return true;
			}
		case 561:
			if (Platforms.isPhilips8358()) {
				return true;
			}
		case 536:
			if (Platforms.isPhilips8358()) {
				return true;
			}
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return onKeyDpadLeft();

		// Code 262 opens the main menu just as KEYCODE_MENU does.
		case 262:
			return onKeyMenu();
			
		case 1185:
			// Starts the package's launch activity if one is installed; the key is consumed either
			// way.
			Intent intent = ctx.getPackageManager().getLaunchIntentForPackage("net.sunniwell.app.swdtmb");
			if (intent != null) {
				ctx.startActivity(intent);
			}
			return true;
		
		default:
			return false;
		}
	}

	/**
	 * 直播
	 */
	public boolean onKeyTV() {

		// The default Home, Back, Menu and TV hooks open VoDViewManager screens and consume the
		// key; subclasses override them to change navigation.
		L.i(TAG, "onKeytv");
		VoDViewManager.getInstance().showLiveView();
		return true;
	}
	
	/**
	 * 退出
	 * @return
	 */
	public boolean onKeyBack() {

		VoDViewManager.getInstance().popForegroundView();
		return true;
	}

	/**
	 * 首页
	 * @return
	 */
	public boolean onKeyHome() {
		VoDViewManager.getInstance().showWelcomeView();
		return true;
	}
	
	public boolean onKeyMenu() {
		VoDViewManager.getInstance().showMainMenuView();
		return true;
	}

	/** 上 */
	public boolean onKeyDpadUp() {
		// The directional and Enter hooks do nothing by default and return false, so unhandled
		// keys reach the caller.
		return false;
	}

	/** 下*/
	public boolean onKeyDpadDown() {
		return false;
	}

	/** 左*/
	public boolean onKeyDpadLeft() {
		return false;
	}

	/** 右 */
	public boolean onKeyDpadRight() {
		return false;
	}

	/**
	 * 确定按钮
	 * @return
	 */
	public boolean onKeyEnter() {
		return false;
	}

	/**
	 * 获取json数据回调
	 * @param json
	 */
	protected abstract void jsonDataRecvCallBack(String json);

	/**
	 * 上下抖动，淡出后再淡入的循环动画
	 * @param view
	 */
	@SuppressLint("WrongConstant")
	public void initAnimator(final View view) {

		Log.i(TAG, "init animator ："+ Type);

		// 上下抖动
		jumpAnimatorSet = new AnimatorSet();
		// Each jump run waits 60 s, then moves the view 6 px up and back, 200 ms per leg over 7
		// legs (repeat count 6), about 1.4 s in all.
		ObjectAnimator objectAnimator = ObjectAnimator
				.ofFloat(view, "translationY", 0, -6).setDuration(200);

		objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
		objectAnimator.setRepeatCount(6);
		jumpAnimatorSet.play(objectAnimator);
		jumpAnimatorSet.setStartDelay(60000);// 1分钟后开始
		jumpAnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// jumpCount starts at 1 and becomes 2 after the first run; with showTime at 2 that
				// already meets the limit, so one jump is followed by the fade-out.
				jumpCount++;
				if (jumpCount >= showTime) {
					jumpCount = 1;
					hideAnimatorSet.start();
				} else {
					jumpAnimatorSet.start();
				}
			}
		});

		// 淡入显示
		showAnimatorSet = new AnimatorSet();
		showAnimatorSet.play(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
				.setDuration(500));
		// With hideTime at 60 the delay is 60000 × 60 = 3,600,000 ms, one hour, before the 500 ms
		// fade-in restarts the jump.
		showAnimatorSet.setStartDelay(60000 * hideTime);// 60分钟后开始
		showAnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Setting alpha to 0 and making the view VISIBLE when the fade-in starts, not when
				// it is scheduled, keeps the image hidden through the hour-long delay.
				view.setAlpha(0f);
				view.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				jumpAnimatorSet.start();
			}
		});

		hideAnimatorSet = new AnimatorSet();
		hideAnimatorSet.play(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
				.setDuration(500));

		// The fade-out starts 60 s after the jump run ends and takes 500 ms.
		hideAnimatorSet.setStartDelay(1000 * 60);// 1分钟后开始
		hideAnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// INVISIBLE keeps the image's layout space while it is hidden.
				view.setVisibility(View.INVISIBLE);
				showAnimatorSet.start();
			}

		});
	}
	
	/**
	 * 显示图片
	 * @param imageView
	 * @param url
	 */
	protected void showImageAdv(ImageView imageView,String url){
		// Returns with no change when there is no ImageView or Adv has no material under this
		// name; url is used as a material name, and the image comes from the material's own url.
		if (imageView == null) {
			return;
		}
		Adv.AdvMaterial advMaterial = Adv.getInstance().getRandomAdvMaterialByName(url);
		if(advMaterial==null)
			return;
		// Stops any loop left by an earlier call before initAnimator(imageView) replaces the three
		// sets, so the old sets do not keep running.
		cancelAdvAnimators();
		// Restores full opacity and visibility, since a cancelled loop may have left the image
		// faded or INVISIBLE.
		imageView.setAlpha(1f);
		imageView.setVisibility(View.VISIBLE);
		ImageUtil.displayImageWithOption(advMaterial.url,imageView);
		initAnimator(imageView);
		// The loop ends when the image leaves the window: on remove(), and when showWelcomeView or
		// showMainMenuView drops the screen without remove().
		imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				v.removeOnAttachStateChangeListener(this);
				cancelAdvAnimators();
			}
		});
		// The loop begins with the jump set, so the first jump comes 60 s after the image appears.
		jumpAnimatorSet.start();
		
	}

	private void cancelAdvAnimators() {
		AnimatorSet[] sets = { jumpAnimatorSet, hideAnimatorSet, showAnimatorSet };
		for (AnimatorSet set : sets) {
			if (set != null) {
				// Listeners are removed before cancel() because AnimatorSet.cancel() also calls
				// onAnimationEnd, which would otherwise start the next set in the chain.
				set.removeAllListeners();
				set.cancel();
			}
		}
		// Resetting the count lets a new loop run its full number of jumps before it fades.
		jumpCount = 1;
	}
	
}
