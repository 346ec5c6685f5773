/*
 * Handles the reply to the search POST that SearchContext sends, and either outcome first closes
 * the shared loading dialog. On success, Gson parses the body into a map that is stored on the
 * activity. Its "item" entry, read back through getResultMap, becomes the item list. The app list
 * is then shown in a new AppListAdapter with a slide transition.
 */
package com.app.main;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.zhukjr22a.adapter.AppListAdapter;
import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ActivitySearchAppBinding;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;

import java.util.ArrayList;
import java.util.HashMap;
import json.JsonHelper;

public final class SearchResultHolder extends ResponseBodyParser {

    public final SearchContext owner;

    public SearchResultHolder(SearchContext owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        AppHelper.loadingDialog.dismiss();
    }

    @Override
    public final void onSuccess(Object body) {
        AppHelper.loadingDialog.dismiss();
        SearchAppActivity activity = (SearchAppActivity) owner.target;

        SearchAppActivity.setSearchMap(activity, (HashMap) JsonHelper.getGson().fromJson((String) body, new MapType().getType()));

        // The "item" value goes through toJson and back so that whatever type Gson built for it is
        // reshaped into the type MapListType describes.
        SearchAppActivity.setSearchItems(activity, (ArrayList) JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(SearchAppActivity.getResultMap(activity).get("item")), new MapListType().getType()));

        // Slide(80) uses Gravity.BOTTOM, so the list slides in from the bottom over 400 ms.
        TransitionManager.beginDelayedTransition(((ActivitySearchAppBinding) activity.binding).rv, new Slide(80).setDuration(400L));
        BaseAdapter adapter = new AppListAdapter(SearchAppActivity.getAppList(activity));
        adapter.setOnItemClickListener(new AppItemClickListener(owner.count, this));
        ((ActivitySearchAppBinding) activity.binding).rv.setAdapter(adapter);
    }
}
