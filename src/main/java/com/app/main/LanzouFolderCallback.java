package com.app.main;

import android.content.Context;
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

/**
 * Parses a folder page and asks the server for the file list; kind 0 handles the first page load
 * and any other kind handles later loads.
 */
public final class LanzouFolderCallback extends ResponseBodyParser {
    public final int kind;
    public final LanzouFolderActivity activity;

    public LanzouFolderCallback(LanzouFolderActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
    private final void handleWarning(Exception e) {

    }

    private final void handleFailure(Exception e) {

    }

    @Override
    public final void onFailure(Exception failure) {
        int kind = this.kind;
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
                String page = (String) result;
                LanzouFolderActivity activity = this.activity;
                try {
                    Context context = activity.context;
                    // The request parameters are read from the page's file() script
                    String script = AppHelper.extractText(page, "function file(){", "隐藏");
                    Context context1 = activity.context;
                    LanzouFolderActivity.setLx(activity, AppHelper.extractText(script, "'lx':", ","));
                    Context context2 = activity.context;
                    LanzouFolderActivity.setFid(activity, AppHelper.extractText(script, "'fid':", ","));
                    Context context3 = activity.context;
                    LanzouFolderActivity.setUid(activity, AppHelper.extractText(script, "'uid':'", "',"));
                    Context context4 = activity.context;
                    Context context5 = activity.context;
                    // The pg, t and k entries name a variable rather than a value, so the value is
                    // looked up again in the full page after "name =".
                    LanzouFolderActivity.setPg(activity, AppHelper.extractText(page, AppHelper.extractText(script, "'pg':", ",") + " =", ";"));
                    Context context6 = activity.context;
                    LanzouFolderActivity.setRep(activity, AppHelper.extractText(script, "'rep':'", "',"));
                    Context context7 = activity.context;
                    Context context8 = activity.context;
                    // Example: if the script holds 'k':abc, the page is then searched for "abc =
                    // '" up to the next quote.
                    LanzouFolderActivity.setT(activity, AppHelper.extractText(page, AppHelper.extractText(script, "'t':", ",") + " = '", "'"));
                    Context context9 = activity.context;
                    Context context10 = activity.context;
                    LanzouFolderActivity.setK(activity, AppHelper.extractText(page, AppHelper.extractText(script, "'k':", ",") + " = '", "'"));
                    Context context11 = activity.context;
                    LanzouFolderActivity.setUp(activity, AppHelper.extractText(script, "'up':", ","));
                    Context context12 = activity.context;
                    LanzouFolderActivity.setVip(activity, AppHelper.extractText(script, "'vip':'", "',"));
                    Context context13 = activity.context;
                    LanzouFolderActivity.setWebFolderSign(activity, AppHelper.extractText(script, "'webfoldersign':'", "',"));
                    // The notice card is shown only when the page has this description block;
                    // otherwise it is hidden.
                    if (page.contains("<div class=\"user-radio\"><div class=\"user-radio-0\"></div>")) {
                        TransitionManager.beginDelayedTransition(((ActivityLanzouFolderBinding) activity.binding).getRoot(), new AutoTransition().setDuration(400L));
                        ((ActivityLanzouFolderBinding) activity.binding).contentCard.setVisibility(View.VISIBLE);
                        TextView content = ((ActivityLanzouFolderBinding) activity.binding).content;
                        Context context14 = activity.context;
                        content.setText(AppHelper.extractText(page, "<div class=\"user-radio\"><div class=\"user-radio-0\"></div>", "</div>"));
                    } else {
                        ((ActivityLanzouFolderBinding) activity.binding).contentCard.setVisibility(View.GONE);
                    }

                    // Subfolder parsing has its own try so a malformed subfolder list still lets
                    // the file list request go out.
                    try {
                        if (page.contains("<div class=\"mbx mbxfolder\">")) {
                            Context context14 = activity.context;
                            String text = AppHelper.extractText(page, "<div class=\"mbx mbxfolder\">", "");
                            // Splitting on the block marker gives one piece per subfolder.
                            String[] array = text.split("<div class=\"mbx mbxfolder\">");
                            if (array.length != 0) {
                                int length = array.length;
                                int i = 0;
                                while (i < length) {
                                    String item = array[i];
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    Context context15 = activity.context;
                                    hashMap.put("ico", AppHelper.extractText(item, "background:url(", ")"));
                                    Context context16 = activity.context;
                                    hashMap.put("name_all", AppHelper.extractText(item, "<div class=\"filename\">", "<div"));
                                    Context context17 = activity.context;
                                    hashMap.put("id", AppHelper.extractText(item, "<a href=\"", "\""));
                                    // Subfolder rows show this fixed hint in place of a time.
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
                    Context context14 = activity.context;
                    String url = activity.getIntent().getStringExtra("url");
                    // The url extra is required; a missing one throws here and the outer catch
                    // stops the request.
                    Objects.requireNonNull(url);
                    // The request host comes from the page URL: the text between "http" and
                    // ".com/", with ".com/filemoreajax.php" appended.
                    builder.apiUrl = "http" + AppHelper.extractText(url, "http", ".com/") + ".com/filemoreajax.php";
                    // User agent, referer and origin are sent to match the browser page the
                    // parameters came from.
                    builder.addHeader("User-Agent", WebSettings.getDefaultUserAgent(activity.context));
                    String referer = activity.getIntent().getStringExtra("url");
                    Objects.requireNonNull(referer);
                    builder.addHeader("Referer", referer);
                    Context context15 = activity.context;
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
                    // The first page's results go to a different callback than later pages.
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
                    Context context = activity.context;
                    // The script is cut out but not used; this branch reuses the parameters stored
                    // by the first load.
                    AppHelper.extractText(page, "function file(){", "隐藏");
                    HttpRequest2 builder = HttpRequest2.post();
                    Context context1 = activity.context;
                    String url = activity.getIntent().getStringExtra("url");
                    Objects.requireNonNull(url);
                    builder.apiUrl = "http" + AppHelper.extractText(url, "http", ".com/") + ".com/filemoreajax.php";
                    builder.addHeader("User-Agent", WebSettings.getDefaultUserAgent(activity.context));
                    String referer = activity.getIntent().getStringExtra("url");
                    Objects.requireNonNull(referer);
                    builder.addHeader("Referer", referer);
                    Context context2 = activity.context;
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
                    // Later pages use the "more" callback, so results are appended rather than
                    // starting a new list.
                    builder.send().enqueue(new LanzouFolderMoreCallback(new LanzouFolderHolder(activity)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
