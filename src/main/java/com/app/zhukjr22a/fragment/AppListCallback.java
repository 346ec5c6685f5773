/*
 * Routes the result of one network request to a handler picked by kind. On success, kinds 0 to 3
 * pass the response string to four AppListFragment handlers. Any other kind reads the JSON path
 * data.songinfo and plays that song through MusicOneFragment, using the fragment held by a
 * DialogShowListener. On failure, kinds 0 and 1 report a list failure, and kind 1 first stops the
 * load-more animation. Kinds 2 and 3 report a page failure, and any other kind dismisses the
 * shared loading dialog.
 */
package com.app.zhukjr22a.fragment;

import com.app.main.MapType;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.databinding.FragmentAppListBinding;

import java.util.HashMap;
import json.JsonHelper;
import com.google.gson.JsonParseException;

/**
 * kind selects the handler, and target must match it: an AppListFragment for 0 through 3, and a
 * DialogShowListener for any other value.
 */
public final class AppListCallback extends ResponseBodyParser {
    public final int kind;
    public final Object target;

    public AppListCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override // com.app.utils.ResponseBodyParser
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                AppListFragment.onListLoaded((AppListFragment) this.target, (String) obj);
                return;
            case 1:
                AppListFragment.onMoreLoaded((AppListFragment) this.target, (String) obj);
                return;
            case 2:
                AppListFragment.onPageLoaded((AppListFragment) this.target, (String) obj);
                return;
            case 3:
                AppListFragment.onNextPageLoaded((AppListFragment) this.target, (String) obj);
                return;
            default:
                // The response is parsed in three passes: the top-level object, then "data", then
                // "songinfo".
                String response = (String) obj;
                try {
                    HashMap body = (HashMap) JsonHelper.getGson()
                            .fromJson(response, new MapType().getType());
                    // Each nested value is written back to JSON and parsed again with MapType, so
                    // the inner object becomes a map of that type instead of being cast directly.
                    // If "data" is missing, get returns null, Gson writes it as "null" and parses
                    // that back to null, so the next get throws a NullPointerException.
                    HashMap data = (HashMap) JsonHelper.getGson()
                            .fromJson(JsonHelper.getGson().toJson(body.get("data")),
                                    new MapType().getType());
                    HashMap songInfo = (HashMap) JsonHelper.getGson()
                            .fromJson(JsonHelper.getGson().toJson(data.get("songinfo")),
                                    new MapType().getType());
                    MusicOneFragment.playSong(((DialogShowListener) this.target).fragment, songInfo);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override // com.app.utils.ResponseBodyParser
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                AppListFragment.onListFailed((AppListFragment) this.target);
                return;
            case 1:
                AppListFragment appListFragment = (AppListFragment) this.target;
                ((FragmentAppListBinding) appListFragment.binding).srl.finishLoadMore(false);
                AppListFragment.onListFailed(appListFragment);
                return;
            case 2:
                AppListFragment.onPageFailed((AppListFragment) this.target);
                return;
            case 3:
                AppListFragment.onPageFailed((AppListFragment) this.target);
                return;
            default:
                AppHelper.loadingDialog.dismiss();
                return;
        }
    }
}
