/*
 * Parses a JSON response body and shows a nested list from it in a header. It takes the first
 * entry of the top-level "child" list, then that entry's own "child" list. It shows that inner
 * list in the header binding's RecyclerView through a MusicPlayListTwoAdapter. Failures are
 * ignored, so the header keeps whatever it showed before.
 */
package com.app.music.adapter;

import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ItemMusicHeaderBinding;
import com.app.utils.ResponseBodyParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;

public final class PlayListHeaderCallback
        extends ResponseBodyParser
{
    public PlayListHeaderCallback(MusicPlayListAdapter musicPlayListAdapter, ItemMusicHeaderBinding itemMusicHeaderBinding)
    {
        super(1);
        adapter = musicPlayListAdapter;
        binding = itemMusicHeaderBinding;
    }

    @Override
    public final void onSuccess(Object object)
    {
        String s = (String)object;
        HashMap map = (HashMap)JsonHelper.getGson().fromJson(s, new TypeToken<HashMap<String, Object>>() {}.getType());
        // Each nesting level is turned back into JSON with toJson and parsed again with a
        // TypeToken, so it comes back as a list of HashMaps.
        ArrayList list = (ArrayList)JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map.get("child")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        // An empty "child" list makes get(0) throw IndexOutOfBoundsException; a missing one parses
        // to null and throws NullPointerException.
        ArrayList list1 = (ArrayList)JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(((HashMap)list.get(0)).get("child")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        BaseAdapter twoAdapter = new MusicPlayListTwoAdapter(list1);
        // Item clicks go to a listener built from the value 28 and this callback, which gives it
        // the adapter and binding fields.
        twoAdapter.setOnItemClickListener(new androidx.constraintlayout.core.state.LambdaItemLabelListener(28, this));
        ItemMusicHeaderBinding headerBinding = binding;
        // Keeps up to 99 off-screen item views before they go to the recycled pool.
        headerBinding.rv.setItemViewCacheSize(99);
        headerBinding.rv.setAdapter(twoAdapter);
    }

    @Override
    public final void onFailure(Exception e) {}

    public final MusicPlayListAdapter adapter;
    public final ItemMusicHeaderBinding binding;
}
