/*
 * Holds a String-to-String HashMap that callers fill by key, then hands back that same live map.
 */
package com.belrilin.flurry;

import java.util.HashMap;

public class MapHelper {

	private HashMap<String, String> map = new HashMap<String, String>();

	public void put(final String key, final String value) {
		map.put(key, value);
	}

	public HashMap<String, String> toHashMap() {
		return map;
	}

}
