package com.app.main;

import android.net.Uri;

import com.app.zhukjr22a.fragment.SniffAudioFragment;
import com.app.zhukjr22a.fragment.SniffWebHolder;

import java.util.HashMap;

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

    /**
     * This constructor is the same as the first, with results and text in swapped order.
     */
    public ParseResultTask(ResultDispatchCallback source, String[] results, String text, int type) {
        this(source, text, results, type);
    }

    @Override
    public void run() {
        // Each type casts source.source to a different class, so a mismatched type throws
        // ClassCastException. Types not listed do nothing.
        switch (type) {
            case 2:
                ShortVideoActivity_tmp.addLink((ShortVideoActivity_tmp) ((VideoUrlCallback) source.source).activity, text,
                        new DownloadClickListener(source, text, 0), new DownloadClickListener(source, text, 1));
                break;
            case 3:
                ShortVideoActivity_tmp.addLink(((ShortVideoParseCallback) source.source).activity, text,
                        new ShortVideoTmpLinkClickListener(source, text, 0), new ShortVideoTmpLinkClickListener(source, text, 1));
                break;
            case 4:
                ShortVideoActivity_tmp.addLink(((ShortVideoParseCallback) source.source).activity, text,
                        new LinkClickListener(source, text, 0), new LinkClickListener(source, text, 1));
                break;
            case 9:
                // 嗅探到的音频加进音频页：{类型, 最终地址}
                if (results[0].contains("audio")) {
                    HashMap<String, Object> audio = new HashMap<>();
                    // The name is the last path segment, which is null when the address has no
                    // path.
                    audio.put("name", Uri.parse(results[1]).getLastPathSegment());
                    audio.put("info", results[0]);
                    audio.put("url", results[1]);
                    // requireActivity throws if the fragment has been detached by the time this
                    // runs.
                    SniffAudioFragment.addAudio(((SniffWebHolder) source.source).fragment.requireActivity(), audio);
                }
                break;
        }
    }
}
