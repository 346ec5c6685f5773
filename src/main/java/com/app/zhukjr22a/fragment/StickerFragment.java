package com.app.zhukjr22a.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentWallBinding;

import java.util.ArrayList;

/**
 * 表情包
 */
public class StickerFragment extends BaseFragment<FragmentWallBinding> {

    @Override
    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity context) {
    }

    @Override
    public void lazyLoad() {
    }

    private ArrayList pageStickers = new ArrayList();

    public static ArrayList getPageStickers(StickerFragment activity) {
        return activity.pageStickers;
    }

    public static void setPageStickers(StickerFragment activity, ArrayList pageStickers) {
        activity.pageStickers = pageStickers;
    }

    private ArrayList stickerList = new ArrayList();

    public static ArrayList getStickerList(StickerFragment owner) {
        return owner.stickerList;
    }
}
