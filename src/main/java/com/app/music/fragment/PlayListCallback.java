/*
 * Handles the reply for one playlist page. It first ends the pull-to-refresh indicator with the
 * outcome, then parses the rows from the "data" object's own "data" array and stores them on the
 * fragment. It shows the rows in a two-column grid. A tapped row goes to a CommandDispatcher with
 * id 0 and this callback as its target; that branch reads `fragment`, moves MusicActivity to its
 * first page and loads the tapped playlist by its "id".
 */
package com.app.music.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.adapter.PlayListAdapter;
import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.FragmentPlaylistBinding;
import com.app.utils.ResponseBodyParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import json.JsonHelper;
import com.google.gson.JsonParseException;


public final class PlayListCallback extends ResponseBodyParser {
    @NonNull
    public final PlayListFragment fragment;
    @NonNull
    public final FragmentPlaylistBinding binding;

    public PlayListCallback(@NonNull PlayListFragment fragment, @NonNull FragmentPlaylistBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        // Refresh is finished before parsing, so the indicator stops even when the body cannot be
        // parsed.
        binding.srl.finishRefresh(true);
        try {
            HashMap<String, Object> map = JsonHelper.getGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Entries sit at "data"."data"; a missing key or a malformed body ends in the catch
            // below.
            HashMap<String, Object> map2 = JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map.get("data")), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> list2 = JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map2.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // The rows are kept on the fragment so that the adapter below and later code read the
            // same list.
            PlayListFragment.setListmap(fragment, list2);
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            // The 2 sets the number of grid columns.
            GridLayoutManager manager = new GridLayoutManager(fragment.context, 2);
            binding.rv.setLayoutManager(manager);
            BaseAdapter adapter = new PlayListAdapter(PlayListFragment.getListmap(fragment));
            // Id 0 is the CommandDispatcher branch that casts its target to PlayListCallback, so
            // this pairing must stay intact.
            adapter.setOnItemClickListener(new CommandDispatcher(0, this));
            binding.rv.setAdapter(adapter);
        } catch (NullPointerException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // False reports the refresh as failed; the rows already shown are left in place.
        binding.srl.finishRefresh(false);
    }
}
