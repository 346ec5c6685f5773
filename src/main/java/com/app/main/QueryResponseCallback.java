package com.app.main;

import android.widget.Toast;

import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;

/**
 * 短视频解析的备用请求
 */
public class QueryResponseCallback extends ResponseBodyParser {

    public final ShortVideoActivity activity;

    public final int type;

    public QueryResponseCallback(ShortVideoActivity activity, int type) {
        super(1);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(Object body) {
        // The loading dialog is closed before the body is handled.
        AppHelper.loadingDialog.dismiss();
        // The body must be a String.
        ShortVideoActivity.handleResponse(activity, (String) body);
    }

    @Override
    public void onFailure(Exception e) {
        AppHelper.loadingDialog.dismiss();
        // The exception's message is not shown to the user.
        Toast.makeText(activity, "解析失败", Toast.LENGTH_SHORT).show();
    }
}
