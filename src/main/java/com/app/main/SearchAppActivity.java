package com.app.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivitySearchAppBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 搜索应用
 */
public class SearchAppActivity extends BaseActivity<ActivitySearchAppBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    private String searchUrl = "";

    public static String getSearchUrl(SearchAppActivity owner) {
        return owner.searchUrl;
    }

    private String baseUrl = "";

    public static String getBaseUrl(SearchAppActivity owner) {
        return owner.baseUrl;
    }

    private HashMap searchMap;

    public static HashMap getResultMap(SearchAppActivity activity) {
        return activity.searchMap;
    }

    public static void setSearchMap(SearchAppActivity activity, HashMap searchMap) {
        activity.searchMap = searchMap;
    }

    private ArrayList searchItems = new ArrayList();

    public static ArrayList getResultList(SearchAppActivity activity) {
        return activity.searchItems;
    }

    public static void setSearchItems(SearchAppActivity activity, ArrayList searchItems) {
        activity.searchItems = searchItems;
    }

    public static ArrayList<HashMap<String, Object>> getAppList(SearchAppActivity activity) {
        return activity.searchItems;
    }

    public static boolean onSearchEditorAction(SearchAppActivity activity, TextView view, int actionId, KeyEvent event) {
        return false;
    }

    public static void onViewClick(SearchAppActivity activity, View view) {
    }

    public static void onDialogItemSelected(SearchAppActivity activity, DialogInterface dialog, int which) {
    }
}
