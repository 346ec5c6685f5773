/*
 * Runs one step of short-video link parsing, chosen by kind. Kind 0 closes the loading dialog and
 * checks the link text. If the text contains "http", it is split on "http" and each piece gets its
 * own kind 1 task on a new thread. Otherwise the result area is hidden with a transition and a
 * toast is shown. Any other kind rebuilds a URL from its piece and sends a GET, whose reply goes
 * to ResultDispatchCallback.
 */
package com.app.main;

import network.HttpRequest2;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zhukjr22a.databinding.ActivityShortVideoBinding;
import com.app.utils.AppHelper;

public final class VideoParseTask implements Runnable {

    public final int kind;

    public final ShortVideoParseCallback parser;
    public final String link;

    public VideoParseTask(ShortVideoParseCallback parser, String link, int kind) {
        this.kind = kind;
        this.parser = parser;
        this.link = link;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ShortVideoActivity_tmp activity = parser.activity;
                AppHelper.loadingDialog.dismiss();
                try {
                    if (link.contains("http")) {
                        String substring = AppHelper.extractText(link, "http", "");
                        // Splitting consumes each "http", which is why the kind 1 branch puts the
                        // prefix back before requesting. A link with several URLs starts one
                        // thread per piece.
                        for (String str : substring.split("http")) {
                            new Thread(new VideoParseTask(parser, str, 1)).start();
                        }
                    } else {
                        TransitionManager.beginDelayedTransition(((ActivityShortVideoBinding) activity.binding).getRoot(), new AutoTransition());
                        ((ActivityShortVideoBinding) activity.binding).linear.setVisibility(4);
                        Toast.makeText(activity.context, "\u89e3\u6790\u5931\u8d25", 0).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    TransitionManager.beginDelayedTransition(((ActivityShortVideoBinding) activity.binding).getRoot(), new AutoTransition());
                    ((ActivityShortVideoBinding) activity.binding).linear.setVisibility(4);
                    Toast.makeText(activity.context, "\u89e3\u6790\u5931\u8d25", 0).show();
                }
                break;
            default:
                // Backslashes are removed before decoding so that escaped slashes such as "\/"
                // become plain "/".
                HttpRequest2.get(AppHelper.decodeUrl("http" + link.replace("\\", "")), null, null).enqueue(new ResultDispatchCallback(parser, link, 5));
                break;
        }
    }
}
