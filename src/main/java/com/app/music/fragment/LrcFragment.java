/*
 * Fragment that shows lyrics. It takes the LrcView from its binding at view setup, and setLrcView
 * passes lyric text to that view's loadLrc.
 */
package com.app.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentLrcBinding;

import me.wcy.lrcview.LrcView;

public class LrcFragment extends BaseFragment<FragmentLrcBinding> {
    public LrcView lrcView;


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentLrcBinding binding, FragmentActivity activity) {
        lrcView = binding.lrcview;
    }
    /**
     * lrcView stays null until onInitView runs, so an earlier call throws NullPointerException.
     */
    public void setLrcView(String str) {
        lrcView.loadLrc(str);
    }

    @Override
    public void lazyLoad() {

    }
}
