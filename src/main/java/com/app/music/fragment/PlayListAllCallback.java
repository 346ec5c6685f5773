/*
 * Builds the playlist browser from the server reply. It takes the second element of the "data"
 * array and reads the playlist entries from that element's own "data" list. For each entry it
 * creates a PlayListFragment that receives the playlist id and records the playlist name at the
 * same index. The pages go into a ViewPager2 with swiping disabled, so the side button list is the
 * way to switch pages. A tap on a button calls `setToCurrentScreenPlayList` to move the pager,
 * selection and title together.
 */
package com.app.music.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.adapter.MovieButtonAdapter;
import com.app.zhukjr22a.adapter.ViewPager2Adapter;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;
import com.google.gson.JsonParseException;

public final class PlayListAllCallback extends ResponseBodyParser {
    @NonNull
    public final PlayListAllFragment fragment;

    public PlayListAllCallback(@NonNull PlayListAllFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        AppHelper.loadingDialog.dismiss();
        try {
            HashMap<String, Object> map = JsonHelper.getGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            ArrayList<Object> arrayList = JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // Index 1 is the second element of "data"; the list of playlists is read from that
            // element only.
            HashMap<String, Object> map2 = (HashMap<String, Object>) arrayList.get(1);
            ArrayList<HashMap<String, Object>> toplists = JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map2.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // The fragments and names are appended to the fragment's existing lists, and each
            // index must stay matched across both lists, because the page switch reads both by the
            // same position.
            for (int i = 0, size = toplists.size(); i < size; i++) {
                Fragment fragment2 = new PlayListFragment();
                Bundle args = new Bundle();
                // The id is passed as a string argument; a missing id becomes the text "null".
                args.putString("id", String.valueOf(toplists.get(i).get("id")));
                fragment2.setArguments(args);
                PlayListAllFragment.getFragments(fragment).add(fragment2);
                PlayListAllFragment.getStrings(fragment).add(String.valueOf(toplists.get(i).get("name")));
            }
            ViewPager2Adapter adapter = new ViewPager2Adapter(fragment.requireActivity(), PlayListAllFragment.getFragments(fragment));
            // Up to three pages on each side of the current one are kept alive, so switching
            // nearby playlists does not recreate them.
            fragment.binding.viewPager.setOffscreenPageLimit(3);
            fragment.binding.viewPager.setAdapter(adapter);
            // Swiping is turned off; the page changes only through the button list.
            fragment.binding.viewPager.setUserInputEnabled(false);
            MovieButtonAdapter movieButtonAdapter = new MovieButtonAdapter(toplists);
            movieButtonAdapter.setOnItemClickListener((view, position, data) -> {
                setToCurrentScreenPlayList(movieButtonAdapter, position);
            });
            // The first button starts out selected to match the pager's initial page 0.
            movieButtonAdapter.setSelection(0);
            LinearLayoutManager manager = new LinearLayoutManager(fragment.context);
            TransitionManager.beginDelayedTransition(fragment.binding.flRv, new AutoTransition());
            fragment.binding.flRv.setLayoutManager(manager);
            fragment.binding.flRv.setAdapter(movieButtonAdapter);
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Exception e) {
        AppHelper.loadingDialog.dismiss();
    }

    /**
     * Switches the pager to the chosen playlist and updates the selection and title.
     */
    public void setToCurrentScreenPlayList(@NonNull MovieButtonAdapter finalAdapter2, int position) {
        // Passing false jumps straight to the page without a scroll animation. The same position
        // then indexes the names list to set the title.
        fragment.binding.viewPager.setCurrentItem(position, false);
        finalAdapter2.setSelection(position);
        fragment.binding.tv.setText(String.valueOf(PlayListAllFragment.getStrings(fragment).get(position)));
    }
}
