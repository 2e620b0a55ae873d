// Stand-in for the obvezo TV middleware SDK's SvtTvSingleAsyncTask (not in the tree): runs run()
// and then done() on a background thread named after the task. "Single": starting it again
// interrupts a run still in progress, so only the latest start completes.
package com.obvezo.framework.tvsdk.tool;

import android.util.Log;

public abstract class SvtTvSingleAsyncTask {
	private final String name;
	private Thread thread = null;

	public SvtTvSingleAsyncTask(String name) {
		this.name = name;
	}

	public abstract Object[] run(Object... params) throws InterruptedException;

	public abstract void done(Object... result) throws InterruptedException;

	public synchronized void start(final Object... params) {
		if (thread != null && thread.isAlive()) {
			thread.interrupt();
		}
		thread = new Thread(name) {
			@Override
			public void run() {
				try {
					Object[] result = SvtTvSingleAsyncTask.this.run(params);
					if (!isInterrupted()) {
						done(result);
					}
				} catch (InterruptedException e) {
					Log.i("SvtTvSingleAsyncTask", name + " interrupted");
				}
			}
		};
		thread.start();
	}
}
