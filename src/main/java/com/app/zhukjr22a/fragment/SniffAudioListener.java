package com.app.zhukjr22a.fragment;

import android.view.View;

import com.app.base.OnItemClickListener;

import java.util.HashMap;

/**
 * Adapts one object to both adapter callbacks, delegating item clicks and progress-label
 * formatting to the fragment.
 */
public final class SniffAudioListener implements SniffAdapterContract.SniffItemListener, OnItemClickListener {
    public final SniffAudioFragment fragment;

    public SniffAudioListener(SniffAudioFragment sniffAudioFragment) {
        this.fragment = sniffAudioFragment;
    }

    @Override // com.app.base.OnItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        SniffAudioFragment.onAudioItemClick(this.fragment, view, (HashMap) obj, i);
    }

    @Override // SniffAdapterContract.SniffItemListener
    public String formatProgress(float f) {
        return SniffAudioFragment.formatProgressLabel(this.fragment, f);
    }
}
