package com.app.main;

import android.widget.Toast;

import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;

/**
 * 小说搜索结果
 */
public class SearchResponseCallback extends ResponseBodyParser {

    public final NovelSearchActivity activity;

    public final int type;

    public SearchResponseCallback(NovelSearchActivity activity, int type) {
        super(1);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(Object body) {
        // The shared loading dialog is closed on both paths, before the body is handled or the
        // error is shown.
        AppHelper.loadingDialog.dismiss();
        NovelSearchActivity.callHandleSearchResponse(activity, (String) body);
    }

    @Override
    public void onFailure(Exception e) {
        AppHelper.loadingDialog.dismiss();
        // A null exception message is shown as the text "null".
        Toast.makeText(activity, "搜索失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
