/*
 * Handles the playlist response for MusicTwoFragment. It unwraps the JSON object's "data" field
 * and then that object's own "data" array into a list of rows. The list is shown in a three-column
 * grid with a null entry inserted at index 0. The loading dialog is dismissed on both success and
 * failure.
 */
package com.app.music2.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.fragment.CommandDispatcher;
import com.app.music.fragment.MusicTwoFragment;
import com.app.base.ArraySpanSizeLookup;
import com.app.music2.adapter.Music2PlayListAdapter;
import com.app.zhukjr22a.databinding.FragmentMusicTwoBinding;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import json.JsonHelper;


public final class Music2DataCallback extends ResponseBodyParser {
    public final MusicTwoFragment fragment;

    public Music2DataCallback(MusicTwoFragment musicTwoFragment) {
        super(1);
        this.fragment = musicTwoFragment;
    }

    @Override
    public final void onSuccess(Object o) {
        String string = (String) o;
        // Dismissed before parsing, so the dialog closes even if parsing later throws.
        AppHelper.loadingDialog.dismiss();
        
        HashMap<String, Object> map = JsonHelper.getGson().fromJson(string, new TypeToken<HashMap<String, Object>>(){}.getType());
        // Re-serializing the nested value and parsing it again turns Gson's generic map into a
        // typed HashMap. For {"data":{"data":[{...}]}}, the second step yields the inner object
        // that holds the array.
        HashMap<String, Object> maps = JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map.get("data")), new TypeToken<HashMap<String, Object>>(){}.getType());
        ArrayList<HashMap<String, Object>> arrayList = JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(maps.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        
        // Animates the RecyclerView as its layout manager and adapter are replaced below.
        TransitionManager.beginDelayedTransition(((FragmentMusicTwoBinding) fragment.binding).rv, new AutoTransition());
        // Index 0 holds a null placeholder, so real rows start at position 1, and position 0 is
        // the one listed in ArraySpanSizeLookup's array.
        arrayList.add(0, null);
        Music2PlayListAdapter adapter;
        adapter = new Music2PlayListAdapter(arrayList);
        adapter.setOnItemClickListener(new CommandDispatcher(2, this));
        GridLayoutManager manager = new GridLayoutManager(fragment.context, 3);
        manager.setSpanSizeLookup(new ArraySpanSizeLookup(manager, new int[] {0}));
        // Span indexes are cached, since every span lookup would otherwise recompute them.
        manager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        ((FragmentMusicTwoBinding) fragment.binding).rv.setLayoutManager(manager);
        ((FragmentMusicTwoBinding) fragment.binding).rv.setAdapter(adapter);
    }

    @Override
    public final void onFailure(Exception e) {
        // On failure only the dialog is closed, and the list stays as it was.
        AppHelper.loadingDialog.dismiss();
    }
}
