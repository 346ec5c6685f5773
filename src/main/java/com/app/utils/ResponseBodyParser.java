package com.app.utils;

import java.io.IOException;

import okhttp3.Response;

/**
 * 网络请求回调：在主线程收到解析后的结果（模式 1 为响应文本）或失败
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
            throw new IOException("HTTP " + response.code());
        }
        return response.body().string();
    }

    public abstract void onSuccess(Object body);

    public abstract void onFailure(Exception e);
}
