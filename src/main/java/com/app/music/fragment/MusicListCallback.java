/*
 * Handles the server reply for a music list. It closes the shared loading dialog first, then
 * parses the JSON body and reads the "musiclist" array inside "data". It stores that array on the
 * fragment and shows it in a MusicAdapter whose click listeners receive this callback. Parse
 * errors and missing keys are caught and printed, and the list view is left as it was.
 */
package com.app.music.fragment;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.adapter.MusicAdapter;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.databinding.FragmentMusicListBinding;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;
import com.google.gson.JsonParseException;

public final class MusicListCallback extends ResponseBodyParser {
    @NonNull
    public final MusicListFragment fragment;

    public MusicListCallback(@NonNull MusicListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        // The dialog is closed before parsing, so it also goes away when the body turns out to be
        // malformed.
        AppHelper.loadingDialog.dismiss();
        try {
            HashMap<String, Object> map = JsonHelper.getGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The nested "data" value is serialised back to JSON and parsed again to get a typed
            // map. If "data" is absent this yields null, and the next call raises the
            // NullPointerException caught below.
            HashMap<String, Object> map2 = JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map.get("data")), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The list is stored on the fragment because the adapter and the click handlers read
            // it from there, not from this method.
            MusicListFragment.setListmap(fragment, JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(map2.get("musiclist")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            // The transition starts before the adapter is set, so the swap to the new rows is
            // animated.
            TransitionManager.beginDelayedTransition(((FragmentMusicListBinding) fragment.binding).rv, new AutoTransition());
            MusicAdapter adapter = new MusicAdapter(MusicListFragment.getListmap(fragment));
            // Row clicks and "more" clicks each get their own handler instance, both built from
            // this callback.
            adapter.setOnItemClickListener(new MusicListClickHandler(this));
            adapter.setOnMoreClickListener(new MusicListClickHandler(this));
            ((FragmentMusicListBinding) fragment.binding).rv.setAdapter(adapter);
        } catch (NullPointerException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Failure only closes the dialog; the current list stays on screen.
        AppHelper.loadingDialog.dismiss();
    }
}
