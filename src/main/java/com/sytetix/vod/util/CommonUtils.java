package com.sytetix.vod.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.sytetix.vod.SplashActivity;
import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.log.L;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具：版本号、重启、MAC/IP、外部存储、磁盘空间、assets读取、dp/px换算
 */
public class CommonUtils {

	private static final String TAG = "CommonUtils";

	/**
	 * 重启时延迟启动的时间
	 */
	private static final long RESTART_DELAY = 1000;

	/**
	 * Matches six colon-separated hex pairs such as 00:1a:2B:3c:4D:5e; group 1 is the whole
	 * address, so findMac returns it without the surrounding ifconfig text.
	 */
	private static final Pattern MAC_PATTERN = Pattern.compile("([0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5})");

	/**
	 * 外部存储（U盘、SD卡）可能的文件系统
	 */
	private static final String[] EXTERNAL_FS_TYPES = { "vfat", "exfat", "ntfs", "fuseblk", "texfat", "tntfs" };

	/**
	 * Version code of this app itself, with the same -1 rule as getVersionCodeForPackageName.
	 */
	public static int getVersionCode(Context ctx) {
		return getVersionCodeForPackageName(ctx, ctx.getPackageName());
	}

	/**
	 * 返回 "版本名(版本号)"，例如 1.0(1)
	 */
	public static String getVersionNameAndCode(Context ctx) {
		try {
			PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			return info.versionName + "(" + info.versionCode + ")";
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * 已安装应用的版本号，未安装返回-1
	 */
	public static int getVersionCodeForPackageName(Context ctx, String packageName) {
		// A null name returns -1 up front, the same result as an uninstalled package.
		if (packageName == null) {
			return -1;
		}
		try {
			return ctx.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}

	/**
	 * 重启应用：定时器稍后启动启动页，然后结束本进程
	 */
	public static void reStartApp(Context ctx) {
		L.i(TAG, "restart app");
		Intent intent = getStartIntent(ctx);
		// FLAG_ONE_SHOT lets the pending intent fire once; the alarm must be registered before
		// killProcess, because nothing in this process runs after it.
		PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_ONE_SHOT);
		AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
		// The RTC alarm fires at wall-clock now + 1000 ms, so the system starts SplashActivity in
		// a fresh process about a second after the kill.
		alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + RESTART_DELAY, pendingIntent);
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * 重启应用：立即以新任务启动启动页，然后结束本进程（设置保存后使用）
	 */
	public static void reStartAppNew(Context ctx) {
		L.i(TAG, "restart app new");
		// Starts the splash screen directly and then kills the process; the start request is
		// handed to the system before the kill.
		ctx.startActivity(getStartIntent(ctx));
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	private static Intent getStartIntent(Context ctx) {
		Intent intent = new Intent(ctx.getApplicationContext(), SplashActivity.class);
		// NEW_TASK is required when starting from a non-Activity context, and CLEAR_TASK drops the
		// old activities so the splash becomes the only screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return intent;
	}

	/**
	 * 用 busybox ifconfig 读取有线网卡的MAC地址（大写，冒号分隔），读不到时读 /sys/class/net，再读不到返回空字符串
	 */
	public static String getMacByBusybox() {
		// Tries three sources in order and stops at the first one containing a MAC: ifconfig
		// output for eth0, then eth0's sysfs address, then wlan0's; a failed command or unreadable
		// file gives null and moves on.
		String mac = findMac(execCommand("busybox ifconfig eth0"));
		if (mac == null) {
			mac = findMac(readFirstLine("/sys/class/net/eth0/address"));
		}
		if (mac == null) {
			mac = findMac(readFirstLine("/sys/class/net/wlan0/address"));
		}
		// For example, "00:1a:2b:3c:4d:5e" becomes "00:1A:2B:3C:4D:5E"; Locale.US keeps the
		// upper-casing independent of the device language.
		return mac == null ? "" : mac.toUpperCase(Locale.US);
	}

	private static String findMac(String text) {
		if (text == null) {
			return null;
		}
		// find() scans anywhere in the text, so the first address-shaped match wins, such as the
		// HWaddr field in ifconfig output.
		Matcher matcher = MAC_PATTERN.matcher(text);
		return matcher.find() ? matcher.group(1) : null;
	}

	/**
	 * 本机第一个非回环IPv4地址，没有时返回0.0.0.0
	 */
	public static String getLocalIPAddres() {
		try {
			// Interfaces are walked in the order the platform reports them, and down or loopback
			// ones are skipped. The first IPv4 address found is returned at once, so IPv6
			// addresses never count.
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!nif.isUp() || nif.isLoopback()) {
					continue;
				}
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			L.w(TAG, "get ip failed: " + e.getMessage());
		}
		// Reached when no interface qualifies or when enumeration threw.
		return "0.0.0.0";
	}

	/**
	 * 已挂载的外部存储（U盘、SD卡）路径，每行一个：先取 StorageManager 中可移除的卷（Android 11 起），
	 * 再从 /proc/mounts 读；没有时返回空字符串
	 */
	public static String getExternalStorageDirectory() {
		StringBuilder paths = new StringBuilder();
		Context ctx = VoDApplication.getInstance();
		// StorageVolume.getDirectory needs API 30; on older systems, or before the application
		// instance exists, only /proc/mounts is used.
		if (ctx != null && Build.VERSION.SDK_INT >= 30) {
			StorageManager sm = (StorageManager) ctx.getSystemService(Context.STORAGE_SERVICE);
			for (StorageVolume volume : sm.getStorageVolumes()) {
				File dir = volume.getDirectory();
				// Only removable volumes that are in the mounted state and have a known directory
				// are listed, which leaves out internal storage.
				if (volume.isRemovable() && dir != null && Environment.MEDIA_MOUNTED.equals(volume.getState())) {
					if (paths.length() > 0) {
						paths.append("\n");
					}
					paths.append(dir.getPath());
				}
			}
		}
		BufferedReader reader = null;
		try {
			// Each /proc/mounts line reads "device mountpoint fstype options ...", so parts[1] is
			// the mount point and parts[2] the filesystem type.
			reader = new BufferedReader(new FileReader("/proc/mounts"));
			String line;
			while ((line = reader.readLine()) != null) {
				String[] parts = line.split("\\s+");
				if (parts.length < 3 || !isExternalMount(parts[1], parts[2])
						|| ("\n" + paths + "\n").contains("\n" + parts[1] + "\n")) {
					continue;
				}
				if (paths.length() > 0) {
					paths.append("\n");
				}
				paths.append(parts[1]);
			}
		} catch (IOException e) {
			L.w(TAG, "read mounts failed: " + e.getMessage());
		} finally {
			// The reader is closed whether reading finished or failed, and paths gathered before
			// an error are still returned.
			closeQuietly(reader);
		}
		return paths.toString();
	}

	private static boolean isExternalMount(String mountPoint, String fsType) {
		// Emulated internal storage is rejected first, even if its filesystem type is in the list.
		if (mountPoint.startsWith("/storage/emulated") || mountPoint.startsWith("/storage/self")) {
			return false;
		}
		// Only mounts under /mnt/ or /storage/ can count; a mount such as /data never does.
		if (!mountPoint.startsWith("/mnt/") && !mountPoint.startsWith("/storage/")) {
			return false;
		}
		// A listed filesystem such as vfat qualifies any such mount point; otherwise only mount
		// points starting with /mnt/usb pass, whatever their filesystem type.
		for (String type : EXTERNAL_FS_TYPES) {
			if (type.equals(fsType)) {
				return true;
			}
		}
		return mountPoint.startsWith("/mnt/usb") || mountPoint.startsWith("/mnt/usbdisk");
	}

	/**
	 * 外部存储卷（内置存储除外）的路径，取自 StorageManager，取不到时用 /proc/mounts；
	 * 总是至少有一项，没有外部存储时为空字符串
	 */
	public static String[] getExternalStorageDirectoryNew() {
		List<String> paths = new ArrayList<String>();
		Context ctx = VoDApplication.getInstance();
		// Primary shared storage path, which is excluded below so only secondary volumes are
		// returned.
		String primary = Environment.getExternalStorageDirectory().getAbsolutePath();
		if (ctx != null) {
			try {
				StorageManager sm = (StorageManager) ctx.getSystemService(Context.STORAGE_SERVICE);
				// getVolumePaths is reached by reflection because it is not in the public
				// StorageManager API; if the call fails, the exception is logged and the
				// /proc/mounts route below is used.
				Method getVolumePaths = StorageManager.class.getMethod("getVolumePaths");
				String[] volumes = (String[]) getVolumePaths.invoke(sm);
				if (volumes != null) {
					for (String volume : volumes) {
						File dir = new File(volume);
						// A volume counts only if it is not the primary path, is a directory and
						// can be listed; an unreadable volume gives null from list() and is
						// skipped.
						if (!volume.equals(primary) && dir.isDirectory() && dir.list() != null) {
							paths.add(volume);
						}
					}
				}
			} catch (Exception e) {
				L.w(TAG, "get volume paths failed: " + e);
			}
		}
		if (paths.isEmpty()) {
			// The fallback splits the newline-joined result, and the empty check drops the single
			// "" produced when nothing was found.
			for (String path : getExternalStorageDirectory().split("\n")) {
				if (!path.isEmpty()) {
					paths.add(path);
				}
			}
		}
		if (paths.isEmpty()) {
			// A single empty entry keeps the array non-empty, so callers can read [0] without
			// checking the length.
			paths.add("");
		}
		return paths.toArray(new String[paths.size()]);
	}

	/**
	 * 应用私有目录下的子目录路径（不创建目录）
	 */
	public static String getDiskFilesDir(Context ctx, String dirName) {
		// Only builds the path; callers create the directory when needed, for example with
		// FileUtil.createDir.
		return ctx.getFilesDir().getAbsolutePath() + File.separator + dirName;
	}

	/**
	 * 路径所在分区的可用空间（字节）
	 */
	public static long getAvailableSpace(String path) {
		// getUsableSpace counts the bytes this app can use and returns 0 when the path names no
		// partition.
		return new File(path).getUsableSpace();
	}

	/**
	 * 路径所在分区的总空间（字节）
	 */
	public static long getTotalSpace(String path) {
		return new File(path).getTotalSpace();
	}

	/**
	 * 以UTF-8读取assets中的文件，失败返回null
	 */
	public static String getStringFromAssets(Context ctx, String fileName) {
		InputStream in = null;
		try {
			in = ctx.getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			// All bytes are gathered before decoding, so a multi-byte UTF-8 character split across
			// two 4096-byte reads stays intact.
			return out.toString("UTF-8");
		} catch (IOException e) {
			L.e(TAG, "read assets " + fileName + " failed: " + e.getMessage());
			return null;
		} finally {
			closeQuietly(in);
		}
	}

	public static int dip2px(Context ctx, float dpValue) {
		float scale = ctx.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest value for positive inputs: 10 dp at
		// density 1.5 is 15.5, giving 15, and 11 dp is 17.0, giving 17.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int px2dip(Context ctx, float pxValue) {
		float scale = ctx.getResources().getDisplayMetrics().density;
		// Same rounding the other way: 45 px at density 1.5 is 30 + 0.5, giving 30.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 执行命令，返回标准输出，失败返回null
	 */
	static String execCommand(String command) {
		Process process = null;
		BufferedReader reader = null;
		try {
			// Runtime.exec splits the command on whitespace without a shell, so pipes and quotes
			// in command are not interpreted.
			process = Runtime.getRuntime().exec(command);
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			StringBuilder out = new StringBuilder();
			String line;
			// The output is read to the end before waitFor, so the process cannot stall on a full
			// output pipe.
			while ((line = reader.readLine()) != null) {
				out.append(line).append("\n");
			}
			// The exit code is ignored; whatever was printed is returned even if the command
			// failed.
			process.waitFor();
			return out.toString();
		} catch (Exception e) {
			L.w(TAG, "exec " + command + " failed: " + e.getMessage());
			return null;
		} finally {
			closeQuietly(reader);
			if (process != null) {
				// destroy runs in finally, so the process is ended even when reading threw.
				process.destroy();
			}
		}
	}

	private static String readFirstLine(String path) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(path));
			// Only the first line is returned, and a missing file gives null instead of an
			// exception.
			return reader.readLine();
		} catch (IOException e) {
			return null;
		} finally {
			closeQuietly(reader);
		}
	}

	static void closeQuietly(java.io.Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				// Close failures are only printed, never rethrown, so a caller's finally block
				// does not replace its earlier result.
				e.printStackTrace();
			}
		}
	}
}
