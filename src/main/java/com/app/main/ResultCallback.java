package com.app.main;

import android.widget.Toast;

import com.app.utils.ResponseBodyParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;

/**
 * 图集解析的结果：把图片地址加进 AtlasActivity 的列表
 */
public final class ResultCallback extends ResponseBodyParser {
	    public final AtlasActivity activity;
		private final int mCase;
		public ResultCallback(AtlasActivity activity, int _case) {
		    // Each element of data.images becomes one row, and the list is appended to, never
		    // cleared. So a second successful parse adds its images after the first.
		    super(1);
		    this.activity = activity;
			this.mCase = _case;
		}
		
		@Override
		public void onSuccess(Object response) {
			// Case 0 handles GET results and case 1 POST results; other cases leave the list unchanged.
			switch (mCase){
				case 0:
				case 1:
				{
						// A response that is not a String throws ClassCastException, which the
						// JSONException handler below does not catch.
						String responseString = (String) response;
							try {
								JSONArray arr;
								JSONObject obj;
								// The parse type is read again from the config entry at
								// "position". For "JSONArray" only the first element is used, and
								// an empty array throws JSONException, which shows the parse-error
								// toast.
								if (String.valueOf(FirstActivity.atlas_api.get((int)activity.getIntent().getIntExtra("position", 0)).get("解析类型")).equals("JSONArray")) {
									arr = new JSONArray(responseString);
									obj = arr.getJSONObject(0);
								} else {
									obj = new JSONObject(responseString);
								}
								// Expects data.images. A missing "data" or "images" key throws
								// JSONException. Each element is stored as its string form under
								// "url".
								ArrayList<Object> _list = JsonHelper.getGson().fromJson(String.valueOf(obj.getJSONObject("data").get("images")), new TypeToken<ArrayList<Object>>(){}.getType());
								for (int i = 0; i < _list.size(); i++) {
									HashMap<String, Object> _map = new HashMap<>();
									// Gson reads untyped JSON numbers as Double, so an element 7
									// is stored as "7.0", and an object element is stored as its
									// map text.
									_map.put("url", String.valueOf(_list.get((int)i)));
									activity.listmap.add(_map);
								}
								// A full refresh is used because any number of items may have been
								// appended.
								activity.shortVideoAdapter.notifyDataSetChanged();
								// The listener is replaced on each successful parse. Case 0
								// installs mode 2 and case 1 installs mode 3.
								activity.binding.cardTwo.setOnClickListener(new MainClickListener(2 + mCase, this));
							} catch (JSONException e) {
								Toast.makeText(activity.context, "图集解析出错", Toast.LENGTH_SHORT).show();
							}
				}
				break;
				default:
				break;
			}
		}
		
		@Override
		public void onFailure(Exception t) {
			Toast.makeText(activity.context, "请重试", Toast.LENGTH_SHORT).show();
		}
		
	}
