package com.app.zhukjr22a.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson 读取 ArrayList&lt;HashMap&lt;String, Object&gt;&gt; 用的类型
 */
class StickerFragment$2$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
