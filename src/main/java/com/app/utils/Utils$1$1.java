package com.app.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson 读取 HashMap&lt;String, Object&gt; 用的类型
 */
class Utils$1$1 extends TypeToken<HashMap<String, Object>> {
}
