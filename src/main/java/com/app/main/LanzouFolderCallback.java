/*
 * Scrapes a folder page and requests its file list. With kind 0, it reads the request parameters
 * from the page's inline script into the activity's setters. It also shows or hides a notice card,
 * adds any sub-folders to the folder list, and then posts the parameters to filemoreajax.php with
 * a LanzouFileListCallback. Any other kind skips the scraping and posts the same request from the
 * values the activity already holds, using a LanzouFolderMoreCallback, so kind 0 must have stored
 * them first. A failed page request ends the matching refresh or load-more as unsuccessful.
 */
package com.app.main;

import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zhukjr22a.databinding.ActivityLanzouFolderBinding;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;

import java.util.HashMap;
import java.util.Objects;

import network.HttpRequest2;

public final class LanzouFolderCallback extends ResponseBodyParser {
    /**
     * 0 for the first page load; any other value for a later page.
     */
    public final int kind;
    public final LanzouFolderActivity activity;

    public LanzouFolderCallback(LanzouFolderActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception failure) {
        // The first page ends the refresh as failed, a later page the load-more.
        if (kind == 0) {
            ((ActivityLanzouFolderBinding) activity.binding).srl.finishRefresh(false);
        } else {
            ((ActivityLanzouFolderBinding) activity.binding).srl.finishLoadMore(false);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                // The cast happens outside the try, so a non-String result would throw instead of
                // being logged.
                String page = (String) result;
                LanzouFolderActivity activity = this.activity;
                try {
                    // The request parameters are read from the page's file() script
                    String script = AppHelper.extractText(page, "function file(){", "隐藏");
                    // Most keys are read directly from the script, cut between the key marker and
                    // the delimiter after it.
                    LanzouFolderActivity.setLx(activity, AppHelper.extractText(script, "'lx':", ","));
                    LanzouFolderActivity.setFid(activity, AppHelper.extractText(script, "'fid':", ","));
                    LanzouFolderActivity.setUid(activity, AppHelper.extractText(script, "'uid':'", "',"));
                    // For pg, the script holds a variable name rather than the value. That name is
                    // looked up again in the whole page as "name =" up to the semicolon; for
                    // example, 'pg':pgs, in the script plus pgs =1; in the page gives pg 1.
                    LanzouFolderActivity.setPg(activity, AppHelper.extractText(page, AppHelper.extractText(script, "'pg':", ",") + " =", ";"));
                    LanzouFolderActivity.setRep(activity, AppHelper.extractText(script, "'rep':'", "',"));
                    // t and k are indirect like pg, but their values are quoted strings, so the
                    // page is searched for "name = '" up to the closing quote.
                    LanzouFolderActivity.setT(activity, AppHelper.extractText(page, AppHelper.extractText(script, "'t':", ",") + " = '", "'"));
                    LanzouFolderActivity.setK(activity, AppHelper.extractText(page, AppHelper.extractText(script, "'k':", ",") + " = '", "'"));
                    LanzouFolderActivity.setUp(activity, AppHelper.extractText(script, "'up':", ","));
                    LanzouFolderActivity.setVip(activity, AppHelper.extractText(script, "'vip':'", "',"));
                    LanzouFolderActivity.setWebFolderSign(activity, AppHelper.extractText(script, "'webfoldersign':'", "',"));
                    // The notice card is shown only when the page has this block, holding the
                    // block's text up to the first closing div. The transition animates the layout
                    // change over 400 ms; otherwise the card is hidden.
                    if (page.contains("<div class=\"user-radio\"><div class=\"user-radio-0\"></div>")) {
                        TransitionManager.beginDelayedTransition(((ActivityLanzouFolderBinding) activity.binding).getRoot(), new AutoTransition().setDuration(400L));
                        ((ActivityLanzouFolderBinding) activity.binding).contentCard.setVisibility(View.VISIBLE);
                        TextView content = ((ActivityLanzouFolderBinding) activity.binding).content;
                        content.setText(AppHelper.extractText(page, "<div class=\"user-radio\"><div class=\"user-radio-0\"></div>", "</div>"));
                    } else {
                        ((ActivityLanzouFolderBinding) activity.binding).contentCard.setVisibility(View.GONE);
                    }

                    // Folder parsing has its own try, so a malformed folder block is only logged
                    // and the file-list request below is still sent.
                    try {
                        if (page.contains("<div class=\"mbx mbxfolder\">")) {
                            String text = AppHelper.extractText(page, "<div class=\"mbx mbxfolder\">", "");
                            // Splitting on the folder marker gives one chunk per folder entry.
                            // Each chunk becomes a map with an icon url, a name, a link target and
                            // a fixed caption under the time key.
                            String[] array = text.split("<div class=\"mbx mbxfolder\">");
                            if (array.length != 0) {
                                int length = array.length;
                                int i = 0;
                                while (i < length) {
                                    String item = array[i];
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("ico", AppHelper.extractText(item, "background:url(", ")"));
                                    hashMap.put("name_all", AppHelper.extractText(item, "<div class=\"filename\">", "<div"));
                                    hashMap.put("id", AppHelper.extractText(item, "<a href=\"", "\""));
                                    hashMap.put("time", "点击查看文件夹详情");
                                    LanzouFolderActivity.getFolderList(activity).add(hashMap);
                                    i++;
                                }
                                // The sub-folders head the list; a refresh clears both lists first.
                                LanzouFolderActivity.getFolderAdapter(activity).addAll(LanzouFolderActivity.getFolderList(activity));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    HttpRequest2 builder = HttpRequest2.post();
                    String url = activity.getIntent().getStringExtra("url");
                    // A missing url extra throws here. The outer catch logs it and no request is
                    // sent.
                    Objects.requireNonNull(url);
                    builder.apiUrl = "http" + AppHelper.extractText(url, "http", ".com/") + ".com/filemoreajax.php";
                    builder.addHeader("User-Agent", WebSettings.getDefaultUserAgent(activity.context));
                    String referer = activity.getIntent().getStringExtra("url");
                    Objects.requireNonNull(referer);
                    builder.addHeader("Referer", referer);
                    String originUrl = activity.getIntent().getStringExtra("url");
                    Objects.requireNonNull(originUrl);
                    // Origin is the same scheme and host, without the trailing slash.
                    builder.addHeader("Origin", "http" + AppHelper.extractText(originUrl, "http", ".com/") + ".com");
                    // Ten parameters are posted, with the values just stored, including the
                    // indirect pg, t and k.
                    builder.addParam("lx", LanzouFolderActivity.getLx(activity));
                    builder.addParam("fid", LanzouFolderActivity.getFid(activity));
                    builder.addParam("uid", LanzouFolderActivity.getUid(activity));
                    builder.addParam("pg", LanzouFolderActivity.getPg(activity));
                    builder.addParam("rep", LanzouFolderActivity.getRep(activity));
                    builder.addParam("t", LanzouFolderActivity.getT(activity));
                    builder.addParam("k", LanzouFolderActivity.getK(activity));
                    builder.addParam("up", LanzouFolderActivity.getUp(activity));
                    builder.addParam("vip", LanzouFolderActivity.getVip(activity));
                    builder.addParam("webfoldersign", LanzouFolderActivity.getWebFolderSign(activity));
                    // The file-list callback receives this instance, which gives it the activity
                    // and kind.
                    builder.send().enqueue(new LanzouFileListCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                String page = (String) result;
                LanzouFolderActivity activity = this.activity;
                try {
                    AppHelper.extractText(page, "function file(){", "隐藏");
                    // This request is built exactly as in kind 0 but reads whatever values the
                    // activity currently holds; only the callback differs.
                    HttpRequest2 builder = HttpRequest2.post();
                    String url = activity.getIntent().getStringExtra("url");
                    Objects.requireNonNull(url);
                    builder.apiUrl = "http" + AppHelper.extractText(url, "http", ".com/") + ".com/filemoreajax.php";
                    builder.addHeader("User-Agent", WebSettings.getDefaultUserAgent(activity.context));
                    String referer = activity.getIntent().getStringExtra("url");
                    Objects.requireNonNull(referer);
                    builder.addHeader("Referer", referer);
                    String originUrl = activity.getIntent().getStringExtra("url");
                    Objects.requireNonNull(originUrl);
                    builder.addHeader("Origin", "http" + AppHelper.extractText(originUrl, "http", ".com/") + ".com");
                    builder.addParam("lx", LanzouFolderActivity.getLx(activity));
                    builder.addParam("fid", LanzouFolderActivity.getFid(activity));
                    builder.addParam("uid", LanzouFolderActivity.getUid(activity));
                    builder.addParam("pg", LanzouFolderActivity.getPg(activity));
                    builder.addParam("rep", LanzouFolderActivity.getRep(activity));
                    builder.addParam("t", LanzouFolderActivity.getT(activity));
                    builder.addParam("k", LanzouFolderActivity.getK(activity));
                    builder.addParam("up", LanzouFolderActivity.getUp(activity));
                    builder.addParam("vip", LanzouFolderActivity.getVip(activity));
                    builder.addParam("webfoldersign", LanzouFolderActivity.getWebFolderSign(activity));
                    // This callback is given a holder wrapping the activity, not this instance.
                    builder.send().enqueue(new LanzouFolderMoreCallback(new LanzouFolderHolder(activity)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
