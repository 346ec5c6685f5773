package com.app.main;

/**
 * 在主线程显示解析结果
 */
public class ParseResultTask implements Runnable {

    public final ResultDispatchCallback source;
    public final String text;
    public final String[] results;
    public final int type;

    public ParseResultTask(ResultDispatchCallback source, String text, String[] results, int type) {
        this.source = source;
        this.text = text;
        this.results = results;
        this.type = type;
    }

    public ParseResultTask(ResultDispatchCallback source, String[] results, String text, int type) {
        this(source, text, results, type);
    }

    @Override
    public void run() {
    }
}
