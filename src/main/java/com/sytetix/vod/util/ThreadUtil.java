/*
 * Creates shared executors on first use and hands them out: a cached pool for short tasks, a fixed
 * pool of three threads for long tasks, and one single-thread executor per name. Each getter is
 * synchronized on the class, so concurrent first calls create each pool only once. Nothing here
 * shuts the pools down.
 */
package com.sytetix.vod.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池：短任务池（按需建线程）、长任务池（固定线程数）、按名字区分的单线程池
 */
public class ThreadUtil {

	private static final int LONG_POOL_SIZE = 3;

	private static ExecutorService shortPool;
	private static ExecutorService longPool;
	/**
	 * Entries are never removed, so each distinct name keeps its executor, and that executor's
	 * thread once it has run a task.
	 */
	private static final Map<String, ExecutorService> singlePools = new HashMap<String, ExecutorService>();

	public static synchronized ExecutorService getShortPool() {
		if (shortPool == null) {
			shortPool = Executors.newCachedThreadPool(new NamedThreadFactory("short"));
		}
		return shortPool;
	}

	public static synchronized ExecutorService getLongPool() {
		if (longPool == null) {
			longPool = Executors.newFixedThreadPool(LONG_POOL_SIZE, new NamedThreadFactory("long"));
		}
		return longPool;
	}

	/**
	 * 同名的任务在同一个线程中依次执行
	 */
	public static synchronized ExecutorService getSinglePool(String name) {
		ExecutorService pool = singlePools.get(name);
		if (pool == null) {
			pool = Executors.newSingleThreadExecutor(new NamedThreadFactory(name));
			singlePools.put(name, pool);
		}
		return pool;
	}

	private static class NamedThreadFactory implements ThreadFactory {
		private final String name;
		private final AtomicInteger count = new AtomicInteger();

		NamedThreadFactory(String name) {
			this.name = name;
		}

		@Override
		public Thread newThread(Runnable r) {
			// Threads are named like "pool-long-1" and "pool-long-2". The counter belongs to each
			// factory, so every pool numbers its threads from 1.
			return new Thread(r, "pool-" + name + "-" + count.incrementAndGet());
		}
	}
}
