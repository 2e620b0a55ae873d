package com.sytetix.vod.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.widget.TextView;

import com.sytetix.vod.SplashActivity;
import com.sytetix.vod.global.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowViewRootImpl;

import stubserver.ManagementServer;

/**
 * Does the host's part for the app under Robolectric, and no more: starts the management server's
 * stand-in, stores the app's own settings as the device would hold them, launches the launcher
 * activity, starts the activities and services the app asks the system for, runs the main looper
 * while the app's threads work, sends the remote's keys to the front activity, and reads the screen
 * (a PNG and the visible texts).
 */
public class AppHost {

	public static final Map<String, Integer> KEYS = new LinkedHashMap<String, Integer>();
	static {
		KEYS.put("up", KeyEvent.KEYCODE_DPAD_UP);
		KEYS.put("down", KeyEvent.KEYCODE_DPAD_DOWN);
		KEYS.put("left", KeyEvent.KEYCODE_DPAD_LEFT);
		KEYS.put("right", KeyEvent.KEYCODE_DPAD_RIGHT);
		KEYS.put("ok", KeyEvent.KEYCODE_DPAD_CENTER);
		KEYS.put("back", KeyEvent.KEYCODE_BACK);
		KEYS.put("menu", KeyEvent.KEYCODE_MENU);
		KEYS.put("home", KeyEvent.KEYCODE_HOME);
		KEYS.put("volup", KeyEvent.KEYCODE_VOLUME_UP);
		KEYS.put("voldown", KeyEvent.KEYCODE_VOLUME_DOWN);
		KEYS.put("mute", KeyEvent.KEYCODE_VOLUME_MUTE);
		for (int d = 0; d <= 9; d++) {
			KEYS.put(String.valueOf(d), KeyEvent.KEYCODE_0 + d);
		}
	}

	private final List<ActivityController<? extends Activity>> activities = new ArrayList<ActivityController<? extends Activity>>();
	private ManagementServer server;
	private ViewRootImpl focused;
	private long lastOkOrBack;
	private long lastKey;

	/**
	 * For a test class's @BeforeClass (which runs before the app is created): starts the stand-in and
	 * has the app boot with its settings pointing at the site, and at the project where one is given.
	 */
	public static AppHost boot(String site, String projectName) throws IOException {
		AppHost host = new AppHost();
		host.startServer();
		HostedApplication.mainPage = host.mainPage(site);
		HostedApplication.projectName = projectName;
		return host;
	}

	/** Starts the stand-in over stubs/server/data on a free port of 127.0.0.1. */
	public ManagementServer startServer() throws IOException {
		server = new ManagementServer(new File("stubs/server/data"));
		server.start(0);
		return server;
	}

	public ManagementServer server() {
		return server;
	}

	/** The mainPage of a site of the stand-in. */
	public String mainPage(String site) {
		return "http://127.0.0.1:" + server.getPort() + "/" + site + "/hospitalvod/now/main.json";
	}

	/** The app's own settings, as SettingActivity stores them, and the weather service's address. */
	public static void storeSettings(Context context, String mainPage, String projectName) {
		android.content.SharedPreferences.Editor editor = context
				.getSharedPreferences(Constant.SHAREPRE_FILE_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(Constant.MAIN_SERVER, mainPage);
		// the weather service's stand-in answers beside the management server's, in its "weather" folder
		editor.putString(Constant.WEATHER_API,
				mainPage.substring(0, mainPage.indexOf('/', "http://".length())) + "/weather/weather_all?city=");
		// the movie-order and shop servers and the hospitals' billing systems, fixed addresses in the
		// app, are the site's stand-in here
		String site = mainPage.substring(0, mainPage.indexOf("/hospitalvod"));
		editor.putString(Constant.ORDER_MOVIE_URL, site + "/backend_stb/v1/ordermovie");
		editor.putString(Constant.STORE_URL, site + "/backend_stb/v1/devshop");
		editor.putString(Constant.STORE_ORDER_URL, site + "/backend_stb/v1/orderdev");
		editor.putString(Constant.ZXRMYY_COST_URL, site + "/qms/cost");
		editor.putString(Constant.JNHBEYY_COST_URL, site + "/qms/source/inf");
		if (projectName != null) {
			editor.putString(Constant.PROJECT_NAME, projectName);
		}
		editor.commit();
	}

	/** Stores settings of the app's own (String, Integer, Long, Float or Boolean values). */
	static void storeAll(Context context, Map<String, ?> settings) {
		android.content.SharedPreferences.Editor editor = context
				.getSharedPreferences(Constant.SHAREPRE_FILE_NAME, Context.MODE_PRIVATE).edit();
		for (Map.Entry<String, ?> e : settings.entrySet()) {
			Object v = e.getValue();
			if (v instanceof Integer) {
				editor.putInt(e.getKey(), (Integer) v);
			} else if (v instanceof Boolean) {
				editor.putBoolean(e.getKey(), (Boolean) v);
			} else if (v instanceof Long) {
				editor.putLong(e.getKey(), (Long) v);
			} else if (v instanceof Float) {
				editor.putFloat(e.getKey(), (Float) v);
			} else if (v != null) {
				editor.putString(e.getKey(), v.toString());
			}
		}
		editor.commit();
	}

	/**
	 * Launches the launcher activity, as the system does at boot, on a TV set up in China: its windows
	 * are never in touch mode and its clock is in China's time zone.
	 */
	public Activity launch() {
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
		((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
		// frames come with the app's clock (host.run), as on a device: an animation that never ends
		// (the ad pictures' bobbing) must not run the clock on inside a key press
		ShadowChoreographer.setPaused(true);
		return start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
	}

	@SuppressWarnings("unchecked")
	private Activity start(Intent intent) {
		try {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
			Activity front = front();
			activities.add(controller);
			controller.setup();
			if (front != null && !front.isFinishing()) {
				controllerOf(front).pause().stop();
			}
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Runs the main looper for the given time of the app's clock, in steps, while the app's own
	 * threads (HTTP, downloads) work in real time; starts what the app asked the system to start and
	 * drops finished activities on the way.
	 */
	public void run(long millis) {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		long end = SystemClock.uptimeMillis() + millis;
		while (SystemClock.uptimeMillis() < end) {
			for (int frame = 0; frame < 3; frame++) {
				runFrame(looper);
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
			followStarts();
		}
	}

	/**
	 * One frame (16 ms) of the app's clock: the tasks due by its end, but no more than a device would
	 * run in a frame, so that a task that posts itself again at once (a Gallery's fling) runs once a
	 * frame while the clock moves on, instead of holding the clock still forever.
	 */
	private static void runFrame(ShadowLooper looper) {
		ShadowSystemClock.advanceBy(Duration.ofMillis(16));
		runDue(looper);
	}

	/** The tasks due now, as many as a frame holds (see runFrame). */
	private static void runDue(ShadowLooper looper) {
		for (int task = 0; task < 500 && !looper.isIdle(); task++) {
			looper.runOneTask();
		}
	}

	/**
	 * Runs the app until the condition holds, failing after the given real time: for what the app's
	 * threads do in real time (the app's clock runs ahead of it).
	 */
	public void waitFor(String what, long millis, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() >= end) {
				throw new AssertionError("no " + what + " within " + millis + " ms");
			}
			run(250);
		}
	}

	/**
	 * True once the app has killed its own process (a restart): the host then starts nothing more
	 * in it, and keeps the app's settings, which a device keeps on its storage, for the next
	 * process (the next test method, whose HostedApplication stores them before the app starts).
	 */
	public boolean processKilled() {
		if (!ShadowProcess.wasKilled(android.os.Process.myPid())) {
			return false;
		}
		if (carriedSettings == null) {
			carriedSettings = new LinkedHashMap<String, Object>(RuntimeEnvironment.getApplication()
					.getSharedPreferences(Constant.SHAREPRE_FILE_NAME, Context.MODE_PRIVATE).getAll());
		}
		return true;
	}

	/** The app's settings carried over its process's restart, or null. */
	static Map<String, Object> carriedSettings;

	/** What the app asked the system to start of other apps, oldest first; the host starts none. */
	public final List<Intent> otherApps = new ArrayList<Intent>();

	private void followStarts() {
		if (processKilled()) {
			return;
		}
		Application app = RuntimeEnvironment.getApplication();
		Intent next;
		while ((next = shadowOf(app).getNextStartedActivity()) != null) {
			ComponentName component = next.getComponent();
			if (component != null && app.getPackageName().equals(component.getPackageName())) {
				start(next);
			} else {
				otherApps.add(next);
			}
		}
		while ((next = shadowOf(app).getNextStartedService()) != null) {
			ComponentName component = next.getComponent();
			if (component != null && app.getPackageName().equals(component.getPackageName())) {
				startService(next);
			}
		}
		while ((next = shadowOf(app).getNextStoppedService()) != null) {
			ServiceController<? extends Service> service = next.getComponent() == null ? null
					: services.remove(next.getComponent().getClassName());
			if (service != null) {
				service.destroy();
			}
		}
		for (int i = activities.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = activities.get(i);
			if (c.get().isFinishing()) {
				activities.remove(i);
				c.pause().stop().destroy();
				Activity front = front();
				if (front != null) {
					controllerOf(front).start().resume();
				}
			}
		}
	}

	private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<String, ServiceController<? extends Service>>();
	private int serviceStarts;

	/** Whether a service of the app runs, started by the app and not yet stopped. */
	public boolean runsService(Class<? extends Service> service) {
		return services.containsKey(service.getName());
	}

	/** Starts a service of the app as the system does: created once, then each start delivered. */
	@SuppressWarnings("unchecked")
	private void startService(Intent intent) {
		String name = intent.getComponent().getClassName();
		ServiceController<? extends Service> service = services.get(name);
		if (service == null) {
			try {
				service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
			} catch (ClassNotFoundException e) {
				return;
			}
			services.put(name, service);
		}
		service.withIntent(intent).startCommand(0, ++serviceStarts);
	}

	private ActivityController<? extends Activity> controllerOf(Activity activity) {
		for (ActivityController<? extends Activity> c : activities) {
			if (c.get() == activity) {
				return c;
			}
		}
		throw new IllegalStateException("not hosted: " + activity);
	}

	/** The activity in front, or null when none is left. */
	public Activity front() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (!activities.get(i).get().isFinishing()) {
				return activities.get(i).get();
			}
		}
		return null;
	}

	/**
	 * Presses and releases a key of the remote. Like the system's input dispatch, the key goes to
	 * the topmost window that takes keys, through its ViewRootImpl: the focused view, then the
	 * window's callback (the activity or dialog), then focus navigation for an unhandled arrow key.
	 */
	public void press(String name) {
		Integer code = KEYS.get(name.toLowerCase());
		if (code == null) {
			throw new IllegalArgumentException("no such key: " + name + " (keys: " + KEYS.keySet() + ")");
		}
		if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_BACK) {
			// a hand on the remote: MainActivity drops an OK or BACK within 500 ms of wall-clock time of the last
			sleepUntil(lastOkOrBack + 550);
			lastOkOrBack = System.currentTimeMillis();
		}
		ViewRootImpl target = null;
		for (View root : windows()) {
			ViewGroup.LayoutParams lp = root.getLayoutParams();
			// a system overlay window never takes input focus
			boolean takesKeys = !(lp instanceof WindowManager.LayoutParams)
					|| (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
					&& ((WindowManager.LayoutParams) lp).type != WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
			if (takesKeys && root.getViewRootImpl() != null) {
				target = root.getViewRootImpl();
			}
		}
		if (target != focused) {
			// the system moves window focus to the topmost window that takes keys
			if (focused != null) {
				((ShadowViewRootImpl) Shadow.extract(focused)).callWindowFocusChanged(false);
			}
			((ShadowViewRootImpl) Shadow.extract(target)).callWindowFocusChanged(true);
			focused = target;
			runDue(shadowOf(Looper.getMainLooper()));
		}
		long now = SystemClock.uptimeMillis();
		target.dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
		runDue(shadowOf(Looper.getMainLooper()));
		target.dispatchInputEvent(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
		runDue(shadowOf(Looper.getMainLooper()));
	}

	/**
	 * Presses keys one by one as a guest's hand does where a screen drops keys that come too fast (the
	 * SiMaTai and ZheFei room carousels drop one within 300 ms of wall-clock time of the last): each
	 * 550 ms after the one before; after each the app runs 3 s (OK) or 1 s (any other key).
	 */
	public void pressByHand(String... keys) {
		for (String key : keys) {
			sleepUntil(lastKey + 550);
			lastKey = System.currentTimeMillis();
			press(key);
			run(key.equals("ok") ? 3000 : 1000);
		}
	}

	private static void sleepUntil(long wallClockMillis) {
		long wait = wallClockMillis - System.currentTimeMillis();
		if (wait > 0) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** The window roots the app shows: its activity's and those of its dialogs and pop-ups. */
	@SuppressWarnings("unchecked")
	public List<View> windows() {
		List<View> roots = new ArrayList<View>();
		try {
			Class<?> global = Class.forName("android.view.WindowManagerGlobal");
			Object instance = global.getMethod("getInstance").invoke(null);
			Field views = global.getDeclaredField("mViews");
			views.setAccessible(true);
			for (View v : (List<View>) views.get(instance)) {
				if (v.isShown()) {
					roots.add(v);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return roots;
	}

	/** The texts the user sees, window by window, in drawing order. */
	public List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (View root : windows()) {
			collect(root, texts);
		}
		return texts;
	}

	/** Whether the screen shows all of the texts (each a whole visible text). */
	public boolean shows(String... texts) {
		return texts().containsAll(Arrays.asList(texts));
	}

	private static void collect(View v, List<String> texts) {
		if (!v.isShown()) {
			return;
		}
		if (v instanceof TextView) {
			CharSequence text = ((TextView) v).getText();
			if (text != null && text.toString().trim().length() > 0) {
				texts.add(text.toString().trim());
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), texts);
			}
		}
	}

	/** Draws every window the app shows, at its place on the screen, into a PNG. */
	public void screenshot(File png) throws IOException {
		List<View> windows = windows();
		View decor = windows.get(0);
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.BLACK);
		int[] at = new int[2];
		for (View root : windows) {
			root.getLocationOnScreen(at);
			canvas.save();
			canvas.translate(at[0], at[1]);
			root.draw(canvas);
			canvas.restore();
		}
		png.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(png);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
	}

	/** Ends the activities the host started (for a test's @After). */
	public void stop() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			try {
				activities.get(i).pause().stop().destroy();
			} catch (RuntimeException e) {
				// an activity the app already tore down
			}
		}
		activities.clear();
		for (ServiceController<? extends Service> service : services.values()) {
			try {
				service.destroy();
			} catch (RuntimeException e) {
				// a service the app already stopped
			}
		}
		services.clear();
		otherApps.clear();
	}

	/** Ends the activities and the stand-in (for a test class's @AfterClass). */
	public void shutdown() {
		stop();
		if (server != null) {
			server.stop();
		}
	}
}
