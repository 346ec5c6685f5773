/*
 * Handles the response to a load-more request for a folder listing. It parses the JSON body into a
 * map, turns its text entry into a list of row maps, and appends them to the activity's file list.
 * It then reports the inserted range to the adapter. Parse errors, null values and request
 * failures end the load-more state as failed. All state lives on the holder's activity and is
 * reached through static accessors on LanzouFolderActivity.
 */
package com.app.main;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.zhukjr22a.databinding.ActivityLanzouFolderBinding;
import com.app.utils.ResponseBodyParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import json.JsonHelper;
import com.google.gson.JsonParseException;


public final class LanzouFolderMoreCallback extends ResponseBodyParser {

    public final LanzouFolderHolder holder;


        public LanzouFolderMoreCallback(LanzouFolderHolder holder) {
                  super(1);
                this.holder=holder;
              }

            @Override
            public final void onSuccess(Object o) {
                 String response = (String) o;
                 try {
                     // Load-more is marked successful before parsing, so if parsing then throws,
                     // the catch also calls finishLoadMore(false).
                     LanzouFolderActivity activity=holder.activity;
                     ((ActivityLanzouFolderBinding) activity.binding).srl.finishLoadMore(true);
                    //解析返回的json
                    LanzouFolderActivity.setResponseMap(activity,(HashMap<String, Object>) JsonHelper.getGson().fromJson(response, new MapType().getType()));
                    // The text entry is serialized back to JSON and parsed again so that Gson can
                    // read it as the list type described by MapListType.
                    LanzouFolderActivity.setPageList(activity,(ArrayList<HashMap<String, Object>>)  JsonHelper.getGson().fromJson( JsonHelper.getGson().toJson(LanzouFolderActivity.getResponseMap(activity).get("text")), new MapListType().getType()));
                    // 设置动画
                    Slide slide= new Slide(80);
                    slide.setDuration(400);
                    TransitionManager.beginDelayedTransition(((ActivityLanzouFolderBinding)activity.binding).rv, slide);
                    // New rows are appended after earlier pages instead of replacing them.
                    LanzouFolderActivity.getFileList(activity).addAll(LanzouFolderActivity.getPageList(activity));
                    RecyclerView.Adapter adapter = ((ActivityLanzouFolderBinding)activity.binding).rv.getAdapter();
                    // The start index is the new size minus the page size, which is the old size;
                    // with 20 rows already loaded and a page of 10, items 20 to 29 are reported.
                    Objects.requireNonNull(adapter).notifyItemRangeInserted(LanzouFolderActivity.getFileList(activity).size()-LanzouFolderActivity.getPageList(activity).size(),LanzouFolderActivity.getPageList(activity).size());
                 }catch (JsonParseException | NullPointerException e) {
                     // NullPointerException covers cases such as a null adapter rejected by
                     // requireNonNull.
                     e.printStackTrace();
                     ((ActivityLanzouFolderBinding) holder.activity.binding).srl.finishLoadMore(false);
                 }
            }

            @Override
            public final void onFailure(Exception e) {
                ((ActivityLanzouFolderBinding) holder.activity.binding).srl.finishLoadMore(false);
            }
        }
