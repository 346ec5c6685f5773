package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gives Gson the HashMap<String,String> type for the request params.
 */
class AtlasActivity$2 extends TypeToken<HashMap<String,String>> {
}
