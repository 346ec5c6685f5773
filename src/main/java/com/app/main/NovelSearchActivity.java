/*
 * Searches novels by keyword on a fixed endpoint and lists the results. A search click checks the
 * keyword, stores it in mName and sends a request whose SearchResponseCallback, tagged 5, hands
 * the body back through callHandleSearchResponse. handleSearchResponse turns the "data" array into
 * listmap and shows it through NovelSearchResultAdapter. Tapping a result keeps its map in
 * AppStateHolder and opens NovelDetailActivity with the endpoint and keyword as extras.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import appstate.AppStateHolder;
import com.app.zhukjr22a.adapter.NovelSearchResultAdapter;
import com.app.base.BaseActivity;
import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ActivityNovelBinding;
import com.app.utils.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import network.HttpRequest2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import json.JsonHelper;

public class NovelSearchActivity extends BaseActivity {

	public static ArrayList<HashMap<String, Object>> playList = new ArrayList<>();
	private String mApiUrl = "";
	/**
	 * Replaced by a new list on each successful parse, not appended to.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private String mName = "";

	private void goBack(View view){
		onBackPressed();
	}

	/**
	 * The keyword is stored as mName when it is searched, and the detail screen later receives it.
	 */
	private void onSearchClick(View view){
		String keyword = getBinding().textInputEditText1.getText().toString();
		// isEmpty only rejects a zero-length string, so a keyword of spaces is still searched.
		if (!TextUtils.isEmpty(keyword)) {
			mName = keyword;
			searchNovel(keyword);
		} else {
			getBinding().textInputLayout1.setErrorEnabled(true);
			getBinding().textInputLayout1.setError("输入不能为空");
		}
	}

	private void searchNovel(String keyword){
		AppHelper.showLoading(context);
		HttpRequest2 request = new HttpRequest2();
		request.apiUrl = mApiUrl;
		request.addParam("name", keyword);
		request.send().enqueue(new SearchResponseCallback(this, 5));
	}

	private void handleSearchResponse(String response){
		try {
			JSONObject json = new JSONObject(response);
			// getJSONArray throws when "data" is missing or is not an array; the catch below turns
			// that into a toast carrying the exception message.
			JSONArray data = json.getJSONArray("data");
			listmap = JsonHelper.getGson().fromJson(data.toString(),
					new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			// Animates the RecyclerView's layout change when the new adapter is set.
			TransitionManager.beginDelayedTransition(getBinding().rv, new AutoTransition());
			BaseAdapter adapter = new NovelSearchResultAdapter(listmap);
			// The clicked item is cast to a map and its position passed along, so the adapter's
			// items must be the parsed maps.
			adapter.setOnItemClickListener((v, pos, map) -> {
				toNovelReadActivity(v, (HashMap<String, Object>) map, pos);
			});
			getBinding().rv.setAdapter(adapter);
		} catch (Exception e){
			Toast.makeText(context, "解析数据失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	// Static accessors used by the callback classes
	public static void callHandleSearchResponse(NovelSearchActivity activity, String response) {
		activity.handleSearchResponse(response);
	}

	public static void callToNovelReadActivity(NovelSearchActivity activity, View view, HashMap map, int position) {
		activity.toNovelReadActivity(view, map, position);
	}

	public ActivityNovelBinding getBinding() {
		return (ActivityNovelBinding) binding;
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(getBinding().toolbar);
		immersionBar.fitsSystemWindows(true);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(getBinding().toolbar);
		// The same endpoint is later passed to the detail screen as its API URL.
		mApiUrl = "https://www.hhlqilongzhu.cn/api/novel_2.php";
		getBinding().toolbar.setNavigationOnClickListener(v -> {
			goBack(v);
		});
		// The field starts pre-filled, so a search works without typing.
		getBinding().textInputEditText1.setText("总裁");
		getBinding().btnSearch.setOnClickListener(v -> {
			onSearchClick(v);
		});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0, "切换接口").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@SuppressLint("MissingSuperCall")
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	private void toNovelReadActivity(View view, HashMap<String, Object> map, int position){
		// Only the URL and keyword travel as extras; the selected result's map is kept in the
		// AppStateHolder singleton.
		AppStateHolder.getInstance().selectedNovel = map;
		Intent intent = new Intent(context, NovelDetailActivity.class);
		intent.putExtra(NovelDetailActivity.ApiUrlTAG, mApiUrl);
		intent.putExtra(NovelDetailActivity.NameTAG, mName);
		startActivity(intent);
	}

	public static void runBackClick(NovelSearchActivity activity, View view) {
		activity.goBack(view);
	}

	public static void runSearchClick(NovelSearchActivity activity, View view) {
		activity.onSearchClick(view);
	}
}
