package com.sytetix.vod.host;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * The TV set the app runs on, as its maker builds it: the Build values Platforms.init reads, the
 * system properties the maker sets, and the maker's services the framework hands out
 * (getSystemService names, and binder services of ServiceManager); its disks and apps, and the
 * settings it holds for the app (its local server's, for example). They are set before the app is
 * created: in a test class's @BeforeClass, like AppHost.boot's settings, or, for a set per test
 * method, in the onCreate of a HostedApplication subclass that the method names in its
 * @Config(application = ...), before super.onCreate(); HostedApplication applies them.
 * getSystemService reaches the services through DeviceContext, which such a test names in its
 * @Config(shadows = DeviceContext.class).
 */
public class Device {

	static String manufacturer;
	static String model;
	static final Map<String, String> properties = new LinkedHashMap<String, String>();
	static final Map<String, Object> services = new HashMap<String, Object>();
	private static final Map<String, IInterface> binders = new LinkedHashMap<String, IInterface>();
	private static final Map<String, Class<? extends IInterface>> binderTypes = new HashMap<String, Class<? extends IInterface>>();
	private static final Map<ComponentName, IBinder> boundServices = new HashMap<ComponentName, IBinder>();
	private static File usbDisk;
	private static final Map<String, Object> settings = new LinkedHashMap<String, Object>();

	/** A set of the maker's Build.MANUFACTURER and Build.MODEL, with none of another set's parts. */
	public static void set(String manufacturer, String model) {
		Device.manufacturer = manufacturer;
		Device.model = model;
		properties.clear();
		services.clear();
		binders.clear();
		binderTypes.clear();
		boundServices.clear();
		usbDisk = null;
		settings.clear();
	}

	/** A system property the set has (SystemProperties). */
	public static void property(String key, String value) {
		properties.put(key, value);
	}

	/** A service the set's framework answers getSystemService(name) with. */
	public static void service(String name, Object service) {
		services.put(name, service);
	}

	/** A binder service the set registers with ServiceManager under name. */
	public static <T extends IInterface> void binder(String name, Class<T> type, T service) {
		binders.put(name, service);
		binderTypes.put(name, type);
	}

	/** A service of another package on the set, which bindService reaches. */
	public static void boundService(ComponentName component, IBinder service) {
		boundServices.put(component, service);
	}

	/** A USB disk plugged into the set, mounted at the folder given. */
	public static void usbDisk(File folder) {
		usbDisk = folder;
	}

	/**
	 * A setting of the app's that the set holds before the app starts (a String, Integer, Long,
	 * Float or Boolean), over the site's that AppHost.boot has it store.
	 */
	public static void setting(String key, Object value) {
		settings.put(key, value);
	}

	/**
	 * Installs an app with a launcher activity on the set (within a test: the set is new for each);
	 * the activity also takes the actions given (as the set's own apps declare them: an explicit
	 * intent to another app's activity must match one of its filters).
	 */
	public static void installApp(String packageName, String label, String... actions) {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
		ShadowPackageManager shadow = Shadows.shadowOf(pm);
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		shadow.installPackage(info);
		shadow.addActivityIfNotPresent(main).nonLocalizedLabel = label;
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadow.addIntentFilterForActivity(main, launcher);
		for (String action : actions) {
			IntentFilter filter = new IntentFilter(action);
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			shadow.addIntentFilterForActivity(main, filter);
		}
	}

	/** Puts the set's values in place; Robolectric resets them after each test. */
	static void apply(Application app) {
		if (model != null) {
			ShadowBuild.setManufacturer(manufacturer);
			ShadowBuild.setModel(model);
		}
		for (Map.Entry<String, String> p : properties.entrySet()) {
			SystemProperties.set(p.getKey(), p.getValue());
		}
		for (Map.Entry<String, IInterface> b : binders.entrySet()) {
			ShadowServiceManager.addBinderService(b.getKey(), binderTypes.get(b.getKey()), b.getValue());
		}
		if (usbDisk != null) {
			StorageManager storage = (StorageManager) app.getSystemService(Context.STORAGE_SERVICE);
			Shadows.shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("usb", usbDisk, "U盘",
					UserHandle.SYSTEM, Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
		}
		for (Map.Entry<ComponentName, IBinder> b : boundServices.entrySet()) {
			Shadows.shadowOf(app).setComponentNameAndServiceForBindService(b.getKey(), b.getValue());
		}
		AppHost.storeAll(app, settings);
	}
}
