/*
 * Handles one load-more page of a sticker wall. On success it ends the load-more footer, parses
 * the response as a JSON array of maps, and stores it as the current page. It then appends the
 * page to the full list and tells the adapter about just the inserted range. On failure it only
 * ends the footer as failed.
 */
package com.app.zhukjr22a.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.MapListType;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.databinding.FragmentWallBinding;

import java.util.ArrayList;
import java.util.Objects;
import json.JsonHelper;
import com.google.gson.JsonParseException;

public final class StickerLoadCallback extends ResponseBodyParser {
    public final StickerFragment fragment;
    public final FragmentWallBinding binding;

    public StickerLoadCallback(StickerFragment stickerFragment, FragmentWallBinding fragmentWallBinding) {
        super(1);
        this.fragment = stickerFragment;
        this.binding = fragmentWallBinding;
    }

    @Override // com.app.utils.ResponseBodyParser
    public final void onFailure(Exception exc) {
        this.binding.srl.finishLoadMore(false);
    }

    @Override // com.app.utils.ResponseBodyParser
    public final void onSuccess(Object obj) {
        String value = (String) obj;
        StickerFragment stickerFragment = this.fragment;
        FragmentWallBinding wallBinding = this.binding;
        // The footer is marked successful before parsing, so a parse error still shows as a
        // successful load.
        wallBinding.srl.finishLoadMore(true);
        try {
            // If the body is the JSON literal null, Gson returns null, and the addAll below throws
            // a NullPointerException that the catch handles.
            StickerFragment.setPageStickers(stickerFragment, (ArrayList) JsonHelper.getGson().fromJson(value, new MapListType().getType()));
            // The transition starts before the list changes so that the insertion is animated.
            TransitionManager.beginDelayedTransition(wallBinding.rv, new AutoTransition());
            StickerFragment.getStickerList(stickerFragment).addAll(StickerFragment.getPageStickers(stickerFragment));
            // Throws a NullPointerException when no adapter is set, which the catch below handles.
            Objects.requireNonNull(wallBinding.rv.getAdapter());
            // Worked example: with 20 items already shown and a 10-item page, the list grows to
            // 30, so the inserted range starts at 30 − 10 = 20 and spans 10 items.
            wallBinding.rv.getAdapter().notifyItemRangeInserted(StickerFragment.getStickerList(stickerFragment).size() - StickerFragment.getPageStickers(stickerFragment).size(), StickerFragment.getPageStickers(stickerFragment).size());
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
