package com.app.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.HashMap;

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

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
