package com.sytetix.vod.scratch;

import android.view.KeyEvent;
import android.view.View;

import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class ScratchTest {
	static AppHost host;
	@org.junit.BeforeClass public static void boot() throws Exception { host = AppHost.boot("yasite", null); }

	void info(String s) {
		View decor = host.front().getWindow().getDecorView();
		View f = decor.findFocus();
		System.out.println("## " + s + " touch=" + decor.isInTouchMode() + " focus=" + f + " texts=" + host.texts());
	}

	void ime(String key) throws Exception {
		int code = AppHost.KEYS.get(key);
		View decor = host.front().getWindow().getDecorView();
		Object vri = decor.getClass().getMethod("getViewRootImpl").invoke(decor);
		java.lang.reflect.Method m = vri.getClass().getMethod("dispatchKeyFromIme", KeyEvent.class);
		m.invoke(vri, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		m.invoke(vri, new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	@Test public void t() throws Exception {
		android.app.Instrumentation ins = ((android.app.ActivityThread) org.robolectric.RuntimeEnvironment.getActivityThread()).getInstrumentation();
		ins.setInTouchMode(false);
		host.launch(); host.run(8000);
		info("start");
		host.press("ok"); host.run(3000); info("menu");
		host.press("right"); host.run(1000); host.press("ok"); host.run(3000); info("travel");
		View g = host.front().findViewById(com.sytetix.vod.R.id.master_travel_gallery);
		System.out.println("## gallery focusable=" + g.isFocusable() + " shown=" + g.isShown() + " enabled=" + g.isEnabled() + " req=" + g.requestFocus());
		for (android.view.ViewParent p = g.getParent(); p instanceof android.view.ViewGroup; p = p.getParent()) {
			android.view.ViewGroup vg = (android.view.ViewGroup) p;
			System.out.println("##   " + vg + " dfa=" + vg.getDescendantFocusability());
		}
		g.getViewTreeObserver().addOnGlobalFocusChangeListener((o, n) -> { System.out.println("## focus " + o + " -> " + n); for (StackTraceElement e : new Throwable().getStackTrace()) { String t = e.toString(); if (t.startsWith("android.widget") || t.startsWith("android.view.View") || t.startsWith("com.sytetix")) System.out.println("##    " + t); } });
		info("after req"); host.run(20); info("after 20"); host.run(500); info("after 500");
		host.press("right"); host.run(1500); info("ime right1");
		host.press("right"); host.run(1500); info("ime right2");
		host.press("ok"); host.run(1500); info("ime ok");
		host.screenshot(new java.io.File("target/scratch.png"));
		host.shutdown();
	}
}
