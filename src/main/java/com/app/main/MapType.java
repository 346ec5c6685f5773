/*
 * Gson type token for one map from string keys to arbitrary values.
 */
package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class MapType extends TypeToken<HashMap<String, Object>> {
	public MapType() {}
}
