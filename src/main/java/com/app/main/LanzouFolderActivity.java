package com.app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityLanzouFolderBinding;
import com.app.zhukjr22a.databinding.DialogTextBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import lanzoudata.LanzouFile;
import network.HttpRequest2;

/**
 * 蓝奏云文件夹
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {

    @Override
    public void initActivity(Bundle bundle) {
        binding.open.setOnClickListener(new LanzouFolderClickListener(this, 0));
        binding.contentCard.setOnClickListener(new LanzouFolderClickListener(this, 1));
        binding.srl.setOnRefreshListener(layout -> refresh());
        binding.srl.setOnLoadMoreListener(layout -> {
            // pg is kept as a string and must hold a decimal integer, or parseInt throws. After
            // refresh it is "1", so the first load more makes it "2".
            pg = String.valueOf(Integer.parseInt(pg) + 1);
            request(1);
        });
        // Loads the first page as soon as the screen opens, which also sets pg before any load
        // more can run.
        refresh();
    }

    /**
     * 第一页：子文件夹在前，文件在后
     */
    private void refresh() {
        // Both lists are cleared before the request so the response rebuilds the page from empty.
        folderList.clear();
        adapterList.clear();
        pg = "1";
        request(0);
    }

    /**
     * kind 0 is the first page and kind 1 a further page. Every request goes to the "url" extra,
     * which is the same for both.
     */
    private void request(int kind) {
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = getIntent().getStringExtra("url");
        request.send().enqueue(new LanzouFolderCallback(this, kind));
    }

    /**
     * The static getters and setters below let listener and callback classes in this package reach
     * private state. Every String field is null until set.
     */
    private String lx;

    public static String getLx(LanzouFolderActivity activity) {
        return activity.lx;
    }

    public static void setLx(LanzouFolderActivity activity, String lx) {
        activity.lx = lx;
    }

    private String fid;

    public static String getFid(LanzouFolderActivity activity) {
        return activity.fid;
    }

    public static void setFid(LanzouFolderActivity activity, String fid) {
        activity.fid = fid;
    }

    private String uid;

    public static String getUid(LanzouFolderActivity activity) {
        return activity.uid;
    }

    public static void setUid(LanzouFolderActivity activity, String uid) {
        activity.uid = uid;
    }

    private String pg;

    public static String getPg(LanzouFolderActivity activity) {
        return activity.pg;
    }

    public static void setPg(LanzouFolderActivity activity, String pg) {
        activity.pg = pg;
    }

    private String rep;

    public static String getRep(LanzouFolderActivity activity) {
        return activity.rep;
    }

    public static void setRep(LanzouFolderActivity activity, String rep) {
        activity.rep = rep;
    }

    private String t;

    public static String getT(LanzouFolderActivity activity) {
        return activity.t;
    }

    public static void setT(LanzouFolderActivity activity, String t) {
        activity.t = t;
    }

    private String k;

    public static String getK(LanzouFolderActivity activity) {
        return activity.k;
    }

    public static void setK(LanzouFolderActivity activity, String k) {
        activity.k = k;
    }

    private String up;

    public static String getUp(LanzouFolderActivity activity) {
        return activity.up;
    }

    public static void setUp(LanzouFolderActivity activity, String up) {
        activity.up = up;
    }

    private String vip;

    public static String getVip(LanzouFolderActivity activity) {
        return activity.vip;
    }

    public static void setVip(LanzouFolderActivity activity, String vip) {
        activity.vip = vip;
    }

    private String webFolderSign;

    public static String getWebFolderSign(LanzouFolderActivity activity) {
        return activity.webFolderSign;
    }

    public static void setWebFolderSign(LanzouFolderActivity activity, String webFolderSign) {
        activity.webFolderSign = webFolderSign;
    }

    private HashMap dataMap;

    /**
     * Returns the map stored by setDataMap; it is null until the first page is parsed.
     */
    public static HashMap getResultMap(LanzouFolderActivity activity) {
        return activity.dataMap;
    }

    public static void setDataMap(LanzouFolderActivity activity, HashMap dataMap) {
        activity.dataMap = dataMap;
    }

    /**
     * Replaced rather than appended on each first-page response, so it holds only that page's
     * entries.
     */
    private ArrayList fileList = new ArrayList();

    public static ArrayList getParsedList(LanzouFolderActivity activity) {
        return activity.fileList;
    }

    public static void setFileList(LanzouFolderActivity activity, ArrayList fileList) {
        activity.fileList = fileList;
    }

    private HashMap<String, Object> responseMap;

    public static HashMap<String, Object> getResponseMap(LanzouFolderActivity activity) {
        return activity.responseMap;
    }

    public static void setResponseMap(LanzouFolderActivity activity, HashMap<String, Object> responseMap) {
        activity.responseMap = responseMap;
    }

    private ArrayList<HashMap<String, Object>> pageList = new ArrayList<>();

    public static ArrayList<HashMap<String, Object>> getPageList(LanzouFolderActivity activity) {
        return activity.pageList;
    }

    public static void setPageList(LanzouFolderActivity activity, ArrayList<HashMap<String, Object>> pageList) {
        activity.pageList = pageList;
    }

    /**
     * getAdapterList, getFileList and getFolderAdapter all return this one object. A change
     * through any of them shows in the list once the adapter is told.
     */
    private ArrayList<HashMap<String, Object>> adapterList = new ArrayList<>();

    public static ArrayList<HashMap<String, Object>> getAdapterList(LanzouFolderActivity owner) {
        return owner.adapterList;
    }

    public static ArrayList<HashMap<String, Object>> getFileList(LanzouFolderActivity activity) {
        return activity.adapterList;
    }

    /**
     * Cleared by refresh together with the adapter list.
     */
    private ArrayList<HashMap<String, String>> folderList = new ArrayList<>();

    public static ArrayList<HashMap<String, String>> getFolderList(LanzouFolderActivity owner) {
        return owner.folderList;
    }

    /**
     * 列表的数据：子文件夹加在这里，排在文件前面
     */
    public static ArrayList getFolderAdapter(LanzouFolderActivity activity) {
        return activity.adapterList;
    }

    public static void onSheetClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 公告全文
     */
    public static void showFolderDialog(LanzouFolderActivity activity, BottomSheetDialog dialog, DialogTextBinding binding, DialogInterface dialogInterface) {
        // Runs from the show listener. BottomSheetBehavior.from throws IllegalArgumentException if
        // sheet has no bottom sheet behavior.
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior.from(sheet).addBottomSheetCallback(new LanzouFolderSheetCallback(activity, binding));
        // Copies the text already shown on the card, so the sheet shows the same notice in full.
        binding.content.setText(activity.binding.content.getText());
        binding.button.setOnClickListener(new BottomSheetClickListener(dialog, 0));
    }

    public static void onFolderOpen(LanzouFolderActivity activity, View view) {
        // If no app can handle the url, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getIntent().getStringExtra("url"))));
    }

    public static void onFolderMore(LanzouFolderActivity activity, View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        DialogTextBinding binding = DialogTextBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The binding is filled only once the dialog is shown, through this listener.
        dialog.setOnShowListener(new DialogShowDispatcher(activity, dialog, binding, 0));
        dialog.show();
    }

    public static void openFolder(LanzouFolderActivity activity, LanzouFile folder) {
    }

    public static void openFile(LanzouFolderActivity activity, LanzouFile file) {
    }
}
