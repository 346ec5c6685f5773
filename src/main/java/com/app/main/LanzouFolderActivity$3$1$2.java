package com.app.main;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson 读取 ArrayList&lt;HashMap&lt;String, Object&gt;&gt; 用的类型
 */
class LanzouFolderActivity$3$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
