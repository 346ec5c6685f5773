/*
 * Hosts NovelDetailFragment for one novel, taking the API URL and the name from the launching
 * intent and passing both to the fragment as arguments under the same keys. The fragment is added
 * to the container only on a fresh start.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityNovelDetailBinding;
import com.app.zhukjr22a.fragment.NovelDetailFragment;
import com.gyf.immersionbar.ImmersionBar;

public class NovelDetailActivity extends BaseActivity {

	/**
	 * Used both as intent extra keys by NovelSearchActivity and as fragment argument keys here.
	 */
	public static final String ApiUrlTAG = "ApiUrlTAG";
	public static final String NameTAG = "NameTAG";
	private String mApiUrl = "";
	private String mName = "";

	public ActivityNovelDetailBinding getBinding() {
		return (ActivityNovelDetailBinding) binding;
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.fitsSystemWindows(true);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		// getStringExtra returns null when an extra is missing, which replaces the "" defaults.
		mApiUrl = getIntent().getStringExtra(ApiUrlTAG);
		mName = getIntent().getStringExtra(NameTAG);
		// A new fragment and its bundle are built on every call, even when it is not added below.
		Fragment f = new NovelDetailFragment();
		Bundle bundle = new Bundle();
        bundle.putString(ApiUrlTAG, mApiUrl);
        bundle.putString(NameTAG, mName);
        f.setArguments(bundle);
        // A recreated activity keeps the fragment that the system restores, so none is added then.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, f).commit();
        }
	}
	
	@SuppressLint("MissingSuperCall")
	@Override
	public void onBackPressed() {
		// Back closes the activity at once, without the default back handling.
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
}
