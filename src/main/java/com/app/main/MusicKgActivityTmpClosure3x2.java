package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Subclassing keeps the full generic type so Gson can read a JSON array into a list of maps.
 */
class MusicKgActivityTmpClosure3x2 extends TypeToken<ArrayList<HashMap<String, Object >>> {
	public MusicKgActivityTmpClosure3x2() {}
}
