package com.app.zhukjr22a.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.main.AppDetailsActivity;
import com.app.main.DialogClickDispatcher;
import com.app.main.FirstActivity;
import com.app.main.MainClickListener;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.adapter.AppListAdapter;
import com.app.zhukjr22a.databinding.FragmentAppListBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;
import network.HttpRequest2;

/**
 * 应用列表：一个蓝奏云应用源的文件，分页加载
 */
public class AppListFragment extends BaseFragment<FragmentAppListBinding> {

    /**
     * source is an index into FirstActivity.lanzou and starts at the first entry. pg is the
     * 1-based page number posted as "pg".
     */
    private int source;
    private int pg = 1;
    /**
     * The adapter holds this same list, so pages are cleared or appended in place, followed by an
     * adapter notify.
     */
    private final ArrayList<HashMap<String, Object>> apps = new ArrayList<>();

    @Override
    public void onInitView(Bundle bundle, FragmentAppListBinding binding, FragmentActivity context) {
        binding.source.setOnClickListener(new MainClickListener(14, this));
        binding.source.setText(String.valueOf(FirstActivity.lanzou.get(source).get("名称")));
        AppListAdapter adapter = new AppListAdapter(apps);
        // The details screen gets the whole current list and the source index, not just the tapped
        // item.
        adapter.setOnItemClickListener((view, position, item) -> startActivity(AppDetailsActivity.detailsOf(context,
                (HashMap<String, Object>) item, url(), source, apps)));
        binding.rv.setAdapter(adapter);
        binding.srl.setOnRefreshListener(layout -> refresh());
        binding.srl.setOnLoadMoreListener(layout -> {
            // pg is raised before the folder page is fetched, so requestPage posts the next page
            // number.
            pg++;
            HttpRequest2.get(url(), null, null).enqueue(new AppListCallback(3, this));
        });
    }

    @Override
    public void lazyLoad() {
        refresh();
    }

    private String url() {
        return String.valueOf(FirstActivity.lanzou.get(source).get("网址"));
    }

    /**
     * Refresh and load-more both fetch the folder page first. The file list itself comes from the
     * POST in requestPage.
     */
    private void refresh() {
        pg = 1;
        HttpRequest2.get(url(), null, null).enqueue(new AppListCallback(2, this));
    }

    /**
     * 从文件夹页的 file() 里取参数，向 filemoreajax.php 要第 pg 页
     */
    private void requestPage(String page, int kind) {
        // Parameters are read from the text of file() in the folder page, from its opening up to
        // the end marker.
        String script = AppHelper.extractText(page, "function file(){", "隐藏");
        HttpRequest2 request = HttpRequest2.post();
        request.apiUrl = "http" + AppHelper.extractText(url(), "http", ".com/") + ".com/filemoreajax.php";
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.addHeader("Referer", url());
        request.addHeader("Origin", "http" + AppHelper.extractText(url(), "http", ".com/") + ".com");
        // lx, fid and up are written unquoted, so the value runs to the comma. The next four are
        // quoted, and the quote marks are left out of the value.
        for (String key : new String[] {"lx", "fid", "up"}) {
            request.addParam(key, AppHelper.extractText(script, "'" + key + "':", ","));
        }
        for (String key : new String[] {"uid", "rep", "vip", "webfoldersign"}) {
            request.addParam(key, AppHelper.extractText(script, "'" + key + "':'", "',"));
        }
        // t 和 k 写的是变量名，值在页面里“名 = '值'”
        for (String key : new String[] {"t", "k"}) {
            request.addParam(key, AppHelper.extractText(page, AppHelper.extractText(script, "'" + key + "':", ",") + " = '", "'"));
        }
        request.addParam("pg", String.valueOf(pg));
        request.send().enqueue(new AppListCallback(kind, this));
    }

    /**
     * The response is an object whose "text" holds the files. Re-serialising "text" and parsing it
     * again turns Gson's generic value into a typed list. A missing "text" yields null, and addAll
     * then throws the NullPointerException that callers catch.
     */
    private ArrayList<HashMap<String, Object>> files(String body) {
        HashMap<String, Object> map = JsonHelper.getGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        return JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map.get("text")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
    }

    public static void onListLoaded(AppListFragment fragment, String body) {
        // Refresh is finished before parsing, so the indicator stops even when the body is bad.
        // Clearing first leaves an empty list in that case.
        fragment.binding.srl.finishRefresh(true);
        fragment.apps.clear();
        try {
            fragment.apps.addAll(fragment.files(body));
        } catch (NullPointerException | JsonParseException e) {
            e.printStackTrace();
        }
        fragment.binding.rv.getAdapter().notifyDataSetChanged();
    }

    public static void onMoreLoaded(AppListFragment fragment, String body) {
        fragment.binding.srl.finishLoadMore(true);
        try {
            ArrayList<HashMap<String, Object>> page = fragment.files(body);
            fragment.apps.addAll(page);
            // The start index is the new size minus the page size. For example, 20 items plus 10
            // more inserts at 20, count 10. If parsing throws, nothing is added or notified.
            fragment.binding.rv.getAdapter().notifyItemRangeInserted(fragment.apps.size() - page.size(), page.size());
        } catch (NullPointerException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refresh posts with kind 0 and load-more with kind 1, so the two results reach different
     * handlers.
     */
    public static void onPageLoaded(AppListFragment fragment, String body) {
        fragment.requestPage(body, 0);
    }

    public static void onNextPageLoaded(AppListFragment fragment, String body) {
        fragment.requestPage(body, 1);
    }

    public static void onListFailed(AppListFragment fragment) {
        fragment.binding.srl.finishRefresh(false);
        Toast.makeText(fragment.context, "加载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * This ends the load-more state, then reuses onListFailed for the message.
     */
    public static void onPageFailed(AppListFragment fragment) {
        fragment.binding.srl.finishLoadMore(false);
        onListFailed(fragment);
    }

    /**
     * 换应用源
     */
    public static void onViewClick(AppListFragment fragment, View view) {
        // Names keep the order of FirstActivity.lanzou, so the dialog's which is directly the new
        // source index.
        String[] names = new String[FirstActivity.lanzou.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(FirstActivity.lanzou.get(i).get("名称"));
        }
        new MaterialAlertDialogBuilder(fragment.context).setTitle("应用源").setItems(names, new DialogClickDispatcher(10, fragment)).show();
    }

    public static void onDialogItemSelected(AppListFragment fragment, DialogInterface dialog, int which) {
        fragment.source = which;
        fragment.binding.source.setText(String.valueOf(FirstActivity.lanzou.get(which).get("名称")));
        // The old source's items are cleared and shown gone before the reload, so they are not
        // visible while the new list loads.
        fragment.apps.clear();
        fragment.binding.rv.getAdapter().notifyDataSetChanged();
        fragment.refresh();
    }
}
