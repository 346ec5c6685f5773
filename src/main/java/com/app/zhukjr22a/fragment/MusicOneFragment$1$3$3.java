package com.app.zhukjr22a.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson 读取 HashMap&lt;String, Object&gt; 用的类型
 */
class MusicOneFragment$1$3$3 extends TypeToken<HashMap<String, Object>> {
}
