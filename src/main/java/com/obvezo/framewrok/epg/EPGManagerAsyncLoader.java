/*
 * Runs named background jobs on their own threads, tracking at most one thread per name. Starting
 * a job interrupts and forgets any thread already registered under that name. A job runs its
 * loader once, or, when given an interval, up to five times with a sleep of that many milliseconds
 * after each run. A finishing thread removes itself from the map only if the entry still points to
 * it, so a newer thread under the same name stays registered.
 */
package com.obvezo.framewrok.epg;

import java.util.HashMap;

public class EPGManagerAsyncLoader {

	/**
	 * Lazily creates the single shared instance on first call.
	 */
	public static EPGManagerAsyncLoader getInstance() {
		if (instance==null) {
			instance = new EPGManagerAsyncLoader();
		}
		return instance;
	}
	
	private EPGManagerAsyncLoader() {
		asyncLoaderThreadMap = new HashMap<String, EPGManagerAsyncLoader.AsyncLoaderThread>();
	}
	public interface IAsyncLoader {
		public void onAsyncLoading() throws Exception;
	}
	
	private class AsyncLoaderThread extends Thread {
		private IAsyncLoader loader = null;
		private static final int NO_INTERVAL = -1;
		private int interval = NO_INTERVAL;
		private static final int MAX_INTERVAL_TIMES = 5;
		
		public AsyncLoaderThread(String name, IAsyncLoader loader) {
			super(name);
			this.loader = loader;
		}
		
		public AsyncLoaderThread(String name, IAsyncLoader loader, int interval) {
			super(name);
			this.loader = loader;
			this.interval = interval;
		}
		
		
		
		@Override
		public void run() {
			try {
				if (interval==NO_INTERVAL) {
					loader.onAsyncLoading();
				} else {
					// With interval 1000 the loader runs five times over about five seconds; an
					// interrupt during sleep or an exception from the loader ends the loop early
					// through the catch below.
					for (int index=0;index<MAX_INTERVAL_TIMES;index++) {
						loader.onAsyncLoading();
						Thread.sleep(interval);
					}
				}		
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			synchronized (asyncLoaderThreadMap) {
				AsyncLoaderThread target = asyncLoaderThreadMap.get(getName());
				// The identity check keeps a thread from unregistering a newer thread started
				// under its name.
				if (target!=null && target==this) {
					asyncLoaderThreadMap.remove(target.getName());
				}
			}
			
		}
	}
	
	
	private static EPGManagerAsyncLoader instance = null;
	
	private HashMap<String, AsyncLoaderThread> asyncLoaderThreadMap = null;
	

	public void startAsyncLoader(String name, IAsyncLoader loader) {
		stopAsyncLoader(name);
		AsyncLoaderThread thread = new AsyncLoaderThread(name, loader);
		synchronized (asyncLoaderThreadMap) {
			asyncLoaderThreadMap.put(thread.getName(), thread);
		}
		thread.start();
	}
	
	public void startAsyncLoader(String name, IAsyncLoader loader, int interval) {
		stopAsyncLoader(name);
		AsyncLoaderThread thread = new AsyncLoaderThread(name, loader, interval);
		synchronized (asyncLoaderThreadMap) {
			asyncLoaderThreadMap.put(name, thread);
		}
		thread.start();
	}
	
	public void stopAsyncLoader(String name) {
		synchronized (asyncLoaderThreadMap) {
			AsyncLoaderThread thread = asyncLoaderThreadMap.get(name);
			if (thread!=null) {
				// Interrupting only requests a stop; the entry is removed immediately, so the old
				// thread's own cleanup later leaves the map untouched.
				thread.interrupt();
				asyncLoaderThreadMap.remove(name);
			}
		}
	}
	
	
	
	
}
