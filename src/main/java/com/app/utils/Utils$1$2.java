package com.app.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson 读取 ArrayList&lt;HashMap&lt;String, Object&gt;&gt; 用的类型
 */
class Utils$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
