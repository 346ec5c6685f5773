package com.app.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivitySearchAppBinding;

import java.util.ArrayList;
import java.util.HashMap;

import network.HttpRequest2;

/**
 * 搜索应用
 */
public class SearchAppActivity extends BaseActivity<ActivitySearchAppBinding> {

    @Override
    public void initActivity(Bundle bundle) {
        // Back and source share mode 9. onViewClick tells them apart by view id, and any view
        // other than back opens the source chooser.
        binding.back.setOnClickListener(new MainClickListener(9, this));
        binding.source.setOnClickListener(new MainClickListener(9, this));
        binding.searchText.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        // Source 0 is selected at start, so FirstActivity.lanzou must hold at least one entry
        // before this screen opens.
        selectSource(0);
    }

    private int position;

    /**
     * 选择应用源：在它的文件夹里搜索
     */
    private void selectSource(int position) {
        this.position = position;
        // Both URLs are reset to the chosen source's address, so changing source discards any
        // earlier searchUrl.
        searchUrl = baseUrl = String.valueOf(FirstActivity.lanzou.get(position).get("网址"));
        binding.source.setText(String.valueOf(FirstActivity.lanzou.get(position).get("名称")));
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

    /**
     * This returns the same list object as getResultList, typed as rows of maps.
     */
    public static ArrayList<HashMap<String, Object>> getAppList(SearchAppActivity activity) {
        return activity.searchItems;
    }

    /**
     * This runs for every editor action whatever actionId is. Returning true consumes it, so the
     * keyboard's default action does not run.
     */
    public static boolean onSearchEditorAction(SearchAppActivity activity, TextView view, int actionId, KeyEvent event) {
        AppHelper.showLoading(activity);
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = activity.searchUrl;
        // The source index is captured when the request is sent, so changing source while a search
        // runs does not change how its result is handled.
        request.send().enqueue(new SearchContext(activity.position, 0, activity));
        return true;
    }

    public static void onViewClick(SearchAppActivity activity, View view) {
        if (view.getId() == R.id.back) {
            activity.finish();
            return;
        }
        AppHelper.chooseName(activity, "应用源", FirstActivity.lanzou, activity.position, new DialogClickDispatcher(5, activity));
    }

    public static void onDialogItemSelected(SearchAppActivity activity, DialogInterface dialog, int which) {
        activity.selectSource(((AlertDialog) dialog).getListView().getCheckedItemPosition());
    }
}
