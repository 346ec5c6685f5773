/*
 * Shows a list screen whose items are fetched from one API entry chosen from
 * `FirstActivity.atlas_api`. The intent supplies the entry index ("position") and a target url.
 * `initData` reads that entry's url, method, header JSON and parameter JSON, then substitutes the
 * encoded target url into the parameters. `getVideoUrl` builds a GET or POST request and hands the
 * response to a `ResultCallback`. `listmap` is the same list object that is passed to the adapter
 * and returned by `getListmap`.
 */
package com.app.main;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.app.main.adapter.ShortVideoAdapter;
import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityAtlasBinding;
import com.app.utils.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;
import network.HttpRequest2;
import json.JsonHelper;

public class AtlasActivity extends BaseActivity<ActivityAtlasBinding> {
	/**
	 * This exact list instance is given to the adapter and returned by `getListmap`, so it must
	 * not be replaced with a new list after construction.
	 */
	ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
	ShortVideoAdapter shortVideoAdapter;
	
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		// 33 = night mode with the normal UI type
		ImmersionBar.with(this).transparentNavigationBar().statusBarColor(R.color.theme).fitsSystemWindows(true).statusBarDarkFont(false).navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33)).init();
		binding.back.setOnClickListener(new MainClickListener(1, this));
		AppHelper.applyCardStyle(context, binding.cardOne, 18, 18, 0, 0);
		AppHelper.applyCardStyle(context, binding.cardTwo, 24, 24, 24, 24);
		binding.rv.setItemViewCacheSize(9999);
		shortVideoAdapter = new ShortVideoAdapter(listmap);
		shortVideoAdapter.setOnItemClickListener((_view, _item, _position) -> { });
		SlideInUpAnimator animatorSlide = new SlideInUpAnimator();animatorSlide.setAddDuration(200);
		binding.rv.setItemAnimator(animatorSlide);
		binding.rv.setAdapter(shortVideoAdapter);
		// Runs last, so the adapter and animator are attached to the RecyclerView before the
		// request is sent.
		initData();
	}
	
	
	private void initData() {
		// A missing extra defaults to 0, which selects the first API entry; an index past the list
		// end throws.
		int index = getIntent().getIntExtra("position", 0);
		// The literal text "链接" is replaced inside the raw parameter JSON string before Gson
		// parses it, so the placeholder can appear in any value. A null header or parameter field
		// becomes the string "null", which Gson parses to a null map.
		getVideoUrl(String.valueOf(FirstActivity.atlas_api.get(index).get("网址")), String.valueOf(FirstActivity.atlas_api.get(index).get("请求方式")), JsonHelper.getGson().fromJson(String.valueOf(FirstActivity.atlas_api.get(index).get("请求头")), new TypeToken<HashMap<String, String>>() {}.getType()), JsonHelper.getGson().fromJson(String.valueOf(FirstActivity.atlas_api.get(index).get("请求参数")).replace("链接", AppHelper.encodeUrl(getIntent().getStringExtra("url"))), new TypeToken<HashMap<String, String>>() {}.getType()), getIntent().getStringExtra("url"));
	}
	
	private void getVideoUrl(String _os_url, String _type, HashMap<String,String> _order_headers, HashMap<String,String> _order_params, String _url) {
		// The comparison is exact and case-sensitive; any other method string sends no request.
		if (_type.equals("GET")) {
			// For GET, the encoded target is appended directly to the base url, for example a base
			// ending in "?u=" becomes "...?u=" followed by the encoded target.
			_os_url = new StringBuilder(_os_url).append(AppHelper.encodeUrl(_url)).toString();
			// `Uri.Builder` encodes each parameter key and value and appends it after any query
			// already on the url.
			if (_order_params != null && _os_url != null && !_order_params.isEmpty()) {
				Uri uri = Uri.parse(_os_url);
				Uri.Builder builder = uri.buildUpon();
				for (String key : _order_params.keySet()) {
				    String value = _order_params.get(key);
				    builder.appendQueryParameter(key, value);
				}
				uri = builder.build();
				_os_url = uri.toString();
			}
			HttpRequest2.get(_os_url, _order_params, _order_headers).enqueue(new ResultCallback(this, 0));
		}
		
		// For POST, the base url is sent unchanged, so the target reaches the server only through
		// the "链接" placeholder in the parameters.
		if (_type.equals("POST")) {
			HttpRequest2 network = HttpRequest2.post();
			network.headers = _order_headers;
			network.params = _order_params;
			network.apiUrl = _os_url;
			// Callback code 1 marks a POST response, and code 0 marks a GET response.
			network.send().enqueue(new ResultCallback(this, 1));
		}
	}

	public static void onBackClick(AtlasActivity activity, View view) {
		activity.onBackPressed();
	}

	public static ArrayList<HashMap<String, Object>> getListmap(AtlasActivity activity) {
		return activity.listmap;
	}
}
