/*
 * Shows the download dialogs for a song once a network response body arrives, in one of two modes
 * set by which constructor is used. In quality mode the body is parsed as JSON, the first song's
 * MINFO text decides which audio qualities are offered, and the chosen entry goes to
 * QualityClickListener along with the payload string and the parsed songs. In method mode the
 * payload is the song list, the body is read as key=value lines for the format and url, and
 * AlertDialogShowListener receives the url and a file name built from the song's name and artist.
 * In either mode the shared AppHelper.loadingDialog is dismissed first, and onFailure does the
 * same.
 */
package com.app.utils;

import android.content.Context;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.main.AlertDialogShowListener;
import com.app.main.FirstActivity;
import com.app.main.MapListType;
import com.app.main.MapType;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;
import com.google.gson.JsonParseException;

/**
 * The payload's runtime type must match mode: a String for mode 0 and an ArrayList of maps for
 * mode 1, since onSuccess casts it without checking.
 */
public final class DownloadChoiceCallback extends ResponseBodyParser {
    // 0: choose the quality, 1: choose the download method
    public final int mode;
    public final Serializable payload;
    public final Context context;
    public final CoordinatorLayout layout;

    public DownloadChoiceCallback(Context context, String songs, CoordinatorLayout layout) {
        super(1);
        this.mode = 0;
        this.context = context;
        this.payload = songs;
        this.layout = layout;
    }

    /**
     * Selects method mode; only the first map of the list is read later, for its "name" and
     * "artist" entries.
     */
    public DownloadChoiceCallback(ArrayList<HashMap<String, Object>> songs, Context context, CoordinatorLayout layout) {
        super(1);
        this.mode = 1;
        this.payload = songs;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final void onSuccess(Object body) {
        switch (mode) {
            case 0: {
                // The body is assumed to be a String in both modes, so any other type fails at
                // this cast.
                String data = (String) body;
                // Dismissed before the try so the loading dialog closes even when parsing fails
                // and no dialog is shown.
                AppHelper.loadingDialog.dismiss();

                try {
                    Type responseType = new MapType().getType();
                    HashMap<String, Object> map = (HashMap<String, Object>) JsonHelper.getGson().fromJson(data, responseType);
                    Type songsType = new MapListType().getType();
                    // The "songs" value is serialized back to JSON and parsed again with
                    // MapListType, giving a list of maps whatever shape Gson first produced for
                    // it.
                    ArrayList<HashMap<String, Object>> songs = (ArrayList<HashMap<String, Object>>) JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map.get("songs")), songsType);

                    // Only the first song's MINFO is read. An empty list throws
                    // IndexOutOfBoundsException, which the catch below handles.
                    String minfo = String.valueOf(songs.get(0).get("MINFO"));
                    // items and urls are filled in step, so index k of the label list matches
                    // index k of the quality codes, in the order flac, 320, 128, 48.
                    ArrayList<String> items = new ArrayList<>();
                    ArrayList<String> urls = new ArrayList<>();

                    boolean containsSQ = minfo.contains("bitrate:2000");

                    if (containsSQ) {
                        // A label is the quality name plus the size text between the prefix and
                        // the next "b", with "b" put back. If MINFO holds
                        // "bitrate:320,format:mp3,size:9.5Mb", extractText gives "9.5M" and the
                        // label is "高品(9.5Mb)".
                        items.add("无损(" + AppHelper.extractText(minfo, "bitrate:2000,format:flac,size:", "b") + "b)");
                        urls.add("2000kflac");
                    }

                    if (minfo.contains("bitrate:320")) {
                        items.add("高品(" + AppHelper.extractText(minfo, "bitrate:320,format:mp3,size:", "b") + "b)");
                        urls.add("320kmp3");
                    }

                    if (minfo.contains("bitrate:128")) {
                        items.add("标准(" + AppHelper.extractText(minfo, "bitrate:128,format:mp3,size:", "b") + "b)");
                        urls.add("128kaac");
                    }

                    if (minfo.contains("bitrate:48")) {
                        items.add("流畅(" + AppHelper.extractText(minfo, "bitrate:48,format:aac,size:", "b") + "b)");
                        urls.add("48kaac");
                    }

                    String[] itemsArray = items.toArray(new String[0]);

                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    Context localContext = context;
                    String url = (String) payload;
                    // Entry 0 is checked at first. If MINFO matches no bitrate, both lists are
                    // empty and the dialog has no entries.
                    AlertDialog dialog = builder.setPositiveButton("下载", new QualityClickListener(this, localContext, urls, url, songs, layout))
                            .setNegativeButton("取消", null)
                            .setSingleChoiceItems(itemsArray, 0, null)
                            .create();

                    dialog.setTitle("音质选择");
                    dialog.show();

                    // Widens the dialog window to the full screen width.
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setAttributes(layoutParams);
                } catch (JsonParseException | NumberFormatException | NullPointerException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                String data = (String) body;
                AppHelper.loadingDialog.dismiss();

                ArrayList<HashMap<String, Object>> dataArr = (ArrayList<HashMap<String, Object>>) payload;

                // Makes the text usable in a file name: ':' becomes '；', '?' becomes '？', and '/'
                // and '|' are removed.
                String name = String.valueOf(dataArr.get(0).get("name")).replace(":", "；").replace("?", "？").replace("/", "").replace("|", "");
                String artist = String.valueOf(dataArr.get(0).get("artist")).replace(":", "；").replace("?", "？").replace("/", "").replace("|", "");
                // Each line ends at CRLF; the url is cut at LF and trimmed of its CR.
                String format = AppHelper.extractText(data, "format=", "\r\n");

                // File name shown to the user, for example name "Song", artist "Singer" and format
                // "mp3" give "Song - Singer.mp3".
                String streamLink = name + " - " + artist + "." + format;
                String downloadUrl = AppHelper.extractText(data, "url=", "\n").trim();

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

                // The buttons get null listeners here. AlertDialogShowListener, set before show(),
                // gets the dialog, the url and the file name.
                AlertDialog dialog = builder.setPositiveButton("本地下载", null)
                        .setNegativeButton("浏览器下载", null)
                        .setNeutralButton("复制链接", null)
                        .create();

                dialog.setTitle("下载方式");
                dialog.setMessage(FirstActivity.downloadTpi);
                dialog.setOnShowListener(new AlertDialogShowListener(dialog, context, downloadUrl, streamLink, layout));
                dialog.show();

                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
        }
    }

    @Override
    public final void onFailure(Exception error) {
        switch (mode) {
            case 0:
                AppHelper.loadingDialog.dismiss();
                break;
            default:
                AppHelper.loadingDialog.dismiss();
                break;
        }
    }
}
