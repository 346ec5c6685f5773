package com.app.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.adapter.SwitchListAdapter;
import com.app.zhukjr22a.databinding.ActivitySearchBinding;

import java.util.HashMap;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static void runBackClick(SearchActivity activity, View view) {
        // Back goes through onBackPressed, so any back handling registered on the activity still
        // applies.
        activity.onBackPressed();
    }

    public static void runSearchClick(SearchActivity activity, View view) {
    }

    public static void runClearClick(SearchActivity activity, View view) {
    }

    /**
     * Returning false leaves the action unconsumed, so the editor's default handling still runs.
     */
    public static boolean onSearchEditorAction(SearchActivity activity, TextView view, int actionId, KeyEvent event) {
        return false;
    }

    public static void onSwitchItemClick(SearchActivity activity, SwitchListAdapter adapter, View view, HashMap item, int position) {
    }
}
