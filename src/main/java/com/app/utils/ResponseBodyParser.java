package com.app.utils;

import java.io.IOException;

import okhttp3.Response;

/**
 * 网络请求回调：在主线程收到解析后的结果或失败。模式 1 为响应文本，模式 0 为 {内容类型, 最终地址}
 */
public abstract class ResponseBodyParser {

    public final int mode;

    public ResponseBodyParser(int mode) {
        this.mode = mode;
    }

    /**
     * 在网络线程上解析响应
     */
    public Object parse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            // Any non-2xx status throws here, so no body is returned for it.
            throw new IOException("HTTP " + response.code());
        }
        if (mode == 0) {
            // Mode 0 never reads the body. The request URL here is the one after any redirects,
            // and a missing Content-Type header becomes the text "null".
            return new String[] {String.valueOf(response.header("Content-Type")), response.request().url().toString()};
        }
        // Every mode other than 0 returns the body text. The body can be read only once.
        return response.body().string();
    }

    public abstract void onSuccess(Object body);

    public abstract void onFailure(Exception e);
}
