/*
 * Handles the response to a search load-more. It first ends the refresh layout's load-more state.
 * It then parses the body's "abslist" array into row maps and appends them to the fragment's
 * listmap. Last, it tells the RecyclerView adapter which range was added, under an automatic
 * transition. A failed request ends load-more as failed; a null or parse error is printed and
 * leaves the list as it was.
 */
package com.app.music.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zhukjr22a.databinding.FragmentMusicListBinding;
import com.app.utils.ResponseBodyParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import json.JsonHelper;
import com.google.gson.JsonParseException;

public final class MusicListLoadCallback extends ResponseBodyParser {
        public final MusicListFragment fragment;

        public MusicListLoadCallback(MusicListFragment musicListFragment) {
            super(1);
            this.fragment = musicListFragment;
        }

        @Override
        public final void onFailure(Exception e) {
            ((FragmentMusicListBinding) this.fragment.binding).srl.finishLoadMore(false);
        }

        @Override
        public final void onSuccess(Object object) {
            String str = (String) object;
            // Load-more is marked finished before parsing, so the spinner stops even when the body
            // cannot be read.
            MusicListFragment musicListFragment = this.fragment;
            ((FragmentMusicListBinding) musicListFragment.binding).srl.finishLoadMore(true);
            try {
                HashMap hashMap = (HashMap) JsonHelper.getGson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // A missing "abslist" parses to null, and the addAll below then throws
                // NullPointerException, which the catch handles.
                ArrayList arrayList = (ArrayList) JsonHelper.getGson().fromJson(JsonHelper.getGson().toJson(hashMap.get("abslist")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                // Started before the data change so the inserted rows animate.
                TransitionManager.beginDelayedTransition(((FragmentMusicListBinding) musicListFragment.binding).rv, new AutoTransition());
                MusicListFragment.getListmap(musicListFragment).addAll(arrayList);
                RecyclerView.Adapter adapter = ((FragmentMusicListBinding) musicListFragment.binding).rv.getAdapter();
                // With no adapter set this throws NullPointerException, also taken by the catch.
                Objects.requireNonNull(adapter);
                // Start index is the new size minus the added count; for example, 30 rows plus 30
                // new gives notifyItemRangeInserted(30, 30).
                adapter.notifyItemRangeInserted(MusicListFragment.getListmap(musicListFragment).size() - arrayList.size(), arrayList.size());
            } catch (NullPointerException | JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
