package com.app.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.HashMap;

import network.HttpRequest2;

/**
 * 选择音质后下载
 */
public class QualityClickListener implements DialogInterface.OnClickListener {

    public final DownloadChoiceCallback callback;
    public final Context context;
    public final ArrayList<String> codes;
    public final String url;
    public final ArrayList<HashMap<String, Object>> songs;
    public final CoordinatorLayout layout;

    public QualityClickListener(DownloadChoiceCallback callback, Context context, ArrayList<String> codes, String url,
                                ArrayList<HashMap<String, Object>> songs, CoordinatorLayout layout) {
        this.callback = callback;
        this.context = context;
        this.codes = codes;
        this.url = url;
        this.songs = songs;
        this.layout = layout;
    }

    /**
     * 用选中的音质向播放地址要下载链接
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppHelper.showLoading(context);
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = url;
        // The checked row's position indexes codes, so codes must match the dialog's rows one to
        // one. With nothing checked, the position is -1 and get throws.
        request.addParam("br", codes.get(((AlertDialog) dialog).getListView().getCheckedItemPosition()));
        request.send().enqueue(new DownloadChoiceCallback(songs, context, layout));
    }
}
