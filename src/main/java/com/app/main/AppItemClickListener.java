/*
 * Turns a clicked search-result row into a screen launch, and separately forwards a media item
 * change to a player listener. When used as an item-click handler, it opens a folder listing or an
 * app details screen; when used as a view-holder callback, it passes which and position to
 * onMediaItemTransition. The which field is cast differently on each path, so a mismatched type
 * fails the cast.
 */
package com.app.main;

import android.content.Intent;
import android.view.View;

import com.app.base.OnItemClickListener;
import com.app.utils.AppHelper;

import java.util.HashMap;

public final class AppItemClickListener implements OnItemClickListener, callback.ViewHolderCallback {

    /**
     * Index passed on as the position extra or the transition index; it is distinct from the pos
     * argument of onItemClick.
     */
    public final int position;
    public final Object which;

    public AppItemClickListener(int position, Object which) {
        this.which = which;
        this.position = position;
    }

    /**
     * Treats which as the media item and the argument as the player listener.
     */
    @Override
    public void invoke(Object object) {
        ((media.MediaPlayerListener) object).onMediaItemTransition((media.MediaItem) which, position);
    }

    @Override
    public void onItemClick(View v, int pos, Object object) {

        HashMap<String, Object> hashMap = (HashMap<String, Object>) object;

        SearchResultHolder searchResultHolder = ((SearchResultHolder) which);

        // String.valueOf turns a missing time entry into the text null, so such rows take the
        // details branch instead of throwing.
        String s = String.valueOf(hashMap.get("time"));

        // Folder entries open the folder listing, all other entries open the app details
        if (s.contains("文件夹")) {
            Intent intent = new Intent(((SearchAppActivity)(searchResultHolder.owner.target)).context, LanzouFolderActivity.class);
            SearchAppActivity activity = (SearchAppActivity) searchResultHolder.owner.target;
            // Rebuilds a host prefix by putting the markers http and .com/ back around what
            // AppHelper.extractText returns for the activity's base URL, then appends the row's
            // id.
            intent.putExtra("url", "http" + AppHelper.extractText(SearchAppActivity.getBaseUrl(activity), "http", ".com/") + ".com/" + hashMap.get("id"));
            intent.putExtra("position", position);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(((SearchAppActivity)(searchResultHolder.owner.target)).context, AppDetailsActivity.class);
            intent.putExtra("title", String.valueOf(hashMap.get("name_all")).replace(".apk", ""));
            intent.putExtra("size", String.valueOf(hashMap.get("size")));
            intent.putExtra("time", String.valueOf(hashMap.get("time")));
            intent.putExtra("image", "https://image.woozooo.com/image/ico/" + hashMap.get("ico"));

            SearchAppActivity activity = (SearchAppActivity) searchResultHolder.owner.target;

            // Unlike the folder branch, the id here comes from the activity's result list at the
            // clicked pos, not from the clicked row's own map.
            intent.putExtra("url", "http" + AppHelper.extractText(SearchAppActivity.getBaseUrl(activity), "http", ".com/") + ".com/" + ((HashMap) SearchAppActivity.getResultList(activity).get(pos)).get("id"));
            intent.putExtra("position", position);
            activity.startActivity(intent);
        }


    }
}
