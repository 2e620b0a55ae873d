// Stand-in for the obvezo TV middleware SDK's SvtTvCache (not in the tree): a small thread-safe
// keyed cache that keeps insertion order; adding under an existing key replaces the value.
package com.obvezo.framework.tvsdk.tool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SvtTvCache<K, V> {
	private final Map<K, V> map = new LinkedHashMap<K, V>();

	public synchronized void add(K key, V value) {
		map.put(key, value);
	}

	/** Null when nothing is stored under the key. */
	public synchronized V get(K key) {
		return map.get(key);
	}

	public synchronized void remove(K key) {
		map.remove(key);
	}

	public synchronized void clear() {
		map.clear();
	}

	/** The values in insertion order, as a new list. */
	public synchronized List<V> getList() {
		return new ArrayList<V>(map.values());
	}
}
