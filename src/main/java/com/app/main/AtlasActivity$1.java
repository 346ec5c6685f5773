package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gives Gson the HashMap<String,String> type for the request headers.
 */
class AtlasActivity$1 extends TypeToken<HashMap<String,String>> {
}
