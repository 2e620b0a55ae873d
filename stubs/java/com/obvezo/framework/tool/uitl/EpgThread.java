// Stand-in for the obvezo TV middleware SDK's EpgThread (not in the tree): one background looper
// thread for EPG database work. Jobs are queued on tHandler under a message code, so a caller can
// see or drop jobs still waiting under that code.
package com.obvezo.framework.tool.uitl;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class EpgThread {
	private static EpgThread instance = null;
	public volatile boolean isEpgThreadIng = false;
	public Handler tHandler = null;

	private EpgThread() {
		HandlerThread thread = new HandlerThread("EpgThread");
		thread.start();
		tHandler = new Handler(thread.getLooper());
		isEpgThreadIng = true;
	}

	public static synchronized EpgThread getInstance() {
		if (instance == null) {
			instance = new EpgThread();
		}
		return instance;
	}

	public void runOnThread(Runnable job, int what) {
		Message msg = Message.obtain(tHandler, job);
		msg.what = what;
		tHandler.sendMessage(msg);
	}
}
