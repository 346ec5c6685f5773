package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson 读取 HashMap&lt;String, Object&gt; 用的类型
 */
class LanzouFolderActivity$3$1$1 extends TypeToken<HashMap<String, Object>> {
}
