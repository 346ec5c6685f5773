/*
 * Gson type token for a list of maps from string keys to arbitrary values.
 */
package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class MapListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public MapListType() {}
}
