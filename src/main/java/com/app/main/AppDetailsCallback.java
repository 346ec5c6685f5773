/*
 * Handles parsed response bodies for the app details screen, and the index given at construction
 * picks one of two behaviours. With index 0 the response text is shown in a dialog, and an address
 * built from it is loaded into the screen's WebView. If anything in that step throws, the intent's
 * url extra is opened outside the app instead. Any other index treats the response as HTML, fills
 * in the screen's description text and header image, and animates those changes. On failure, only
 * index 0 reacts, by dismissing the shared loading dialog.
 */
package com.app.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zhukjr22a.databinding.ActivityAppDetailsBinding;

import transform.CropTransformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Behaviour is chosen by index rather than by subclass, and both onSuccess and onFailure switch on
 * it, so index 0 and every other value must be kept paired in both methods.
 */
public final class AppDetailsCallback extends com.app.utils.ResponseBodyParser {

    /**
     * Chooses the branch: 0 is the WebView loading path, and any other value is the description
     * path.
     */
    public final int index;
    public final AppDetailsActivity activity;

    public AppDetailsCallback(AppDetailsActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object parsed) {
        // Both branches cast the parsed value to String before their try blocks, so a non-string
        // result throws ClassCastException here rather than reaching a catch.
        switch (index) {
            case 0:
                {
                    String result = (String) parsed;
                    AppDetailsActivity activity = this.activity;
                    // The dialog is shown before the address is extracted, so it still appears
                    // when extraction fails and the fallback runs.
                    com.app.utils.AppHelper.showDialog(activity, "", result);
                    try {
                        WebView webView = ((ActivityAppDetailsBinding) activity.binding).webview;
                        // The page URL is split across two script variables
                        String str = com.app.utils.AppHelper.extractText(
                                result, "var vkjxld = '", "';");
                        // The two extracted pieces are joined in this order, the vkjxld value
                        // first and the hyggid value second.
                        String urlStr =
                                str + com.app.utils.AppHelper.extractText(
                                                result, "var hyggid = '", "';");
                        webView.loadUrl(urlStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception in the try lands here, and String.valueOf turns a missing
                        // url extra into the text "null", which is still parsed and handed to the
                        // intent.
                        Uri uri =
                                Uri.parse(
                                        String.valueOf(
                                                activity.getIntent().getStringExtra("url")));
                        // An ACTION_VIEW intent that has only data set lets the system choose
                        // which installed app opens the address.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        activity.startActivity(intent);
                    }
                    break;
                }
            default:
                {
                    String html = (String) parsed;
                    AppDetailsActivity activity = this.activity;
                    ViewGroup root =
                            ((ActivityAppDetailsBinding) activity.binding).getRoot();
                    AutoTransition transition = new AutoTransition();
                    // beginDelayedTransition must run before the text and image changes below, so
                    // that AutoTransition animates the layout changes they cause in the root.
                    TransitionManager.beginDelayedTransition(root, transition);
                    try {
                        // When the appdes div is absent, the else branch only loads the fallback
                        // image and leaves the info text as it was.
                        if (html.contains("<div class=\"appdes\">")) {
                            // The description is taken with the appdes div as start marker and the
                            // appbot div as end marker.
                            String appdes =
                                    com.app.utils.AppHelper.extractText(
                                            html, "<div class=\"appdes\">", "<div class=\"appbot\">");
                            TextView infoTextView =
                                    ((ActivityAppDetailsBinding) activity.binding).info;
                            // The image markup found in the description is removed first so it
                            // does not show up as text, and the result is then trimmed.
                            String cleaned =
                                    appdes
                                            .replace(
                                                    com.app.utils.AppHelper.extractImage(appdes), "")
                                            .trim();
                            // The cleaned text is narrowed again, with "|" as start marker and an
                            // empty end marker, before being rendered as compact HTML.
                            String finalText =
                                    com.app.utils.AppHelper.extractText(
                                            cleaned, "|", "");
                            infoTextView.setText(
                                    HtmlCompat.fromHtml(
                                            finalText, HtmlCompat.FROM_HTML_MODE_COMPACT));
                            // An image reference containing "http" is loaded directly, and
                            // anything else falls back to the stored 介绍图 entry.
                            if (com.app.utils.AppHelper.extractImage(appdes).contains("http")) {
                                com.bumptech.glide.RequestManager manager =
                                        com.bumptech.glide.Glide.with(activity);
                                // The address is taken from the image markup with an empty start
                                // marker and "<" as end marker.
                                String imageUrl =
                                        com.app.utils.AppHelper.extractText(
                                                com.app.utils.AppHelper.extractImage(appdes),
                                                "",
                                                "<");
                                // Every image path here uses the same request settings: no
                                // animation, immediate priority and a CropTransformation(false)
                                // bitmap transform.
                                manager.load(imageUrl)
                                        .dontAnimate()
                                        .priority(com.bumptech.glide.Priority.IMMEDIATE)
                                        .apply(
                                                RequestOptions
                                                        .bitmapTransform(new CropTransformation(false)))
                                        .into(
                                                ((ActivityAppDetailsBinding) activity.binding)
                                                        .infoImage);
                                break;
                            } else {
                                com.bumptech.glide.RequestManager manager =
                                        com.bumptech.glide.Glide.with(activity);
                                // The fallback image is the 介绍图 value of the FirstActivity.lanzou
                                // entry at the intent's position extra, which defaults to 0. If
                                // that lookup throws, the catch below only logs it.
                                Object image =
                                        FirstActivity.lanzou
                                                .get(
                                                        activity.getIntent()
                                                                .getIntExtra("position", 0))
                                                .get("介绍图");
                                // The image is requested as a Drawable because the stored value is
                                // typed only as Object.
                                manager.as(Drawable.class)
                                        .load(image)
                                        .dontAnimate()
                                        .priority(com.bumptech.glide.Priority.IMMEDIATE)
                                        .apply(
                                                RequestOptions
                                                        .bitmapTransform(new CropTransformation(false)))
                                        .into(
                                                ((ActivityAppDetailsBinding) activity.binding)
                                                        .infoImage);
                                break;
                            }
                        } else {
                            // This is the same fallback as above, used when the page has no appdes
                            // div.
                            com.bumptech.glide.RequestManager manager =
                                    com.bumptech.glide.Glide.with(activity);
                            Object image =
                                    FirstActivity.lanzou
                                            .get(
                                                    activity.getIntent()
                                                            .getIntExtra("position", 0))
                                            .get("介绍图");
                            manager.as(Drawable.class)
                                    .load(image)
                                    .dontAnimate()
                                    .priority(com.bumptech.glide.Priority.IMMEDIATE)
                                    .apply(
                                            RequestOptions
                                                    .bitmapTransform(new CropTransformation(false)))
                                    .into(
                                            ((ActivityAppDetailsBinding) activity.binding)
                                                    .infoImage);
                            break;
                        }
                    } catch (Exception e) {
                        // Errors are only logged, and the text and image keep whatever was set
                        // before the throw.
                        e.printStackTrace();
                        break;
                    }
                }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only index 0 dismisses AppHelper.loadingDialog on failure; for other indexes a failure
        // leaves the screen unchanged.
        switch (index) {
            case 0:
                com.app.utils.AppHelper.loadingDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
