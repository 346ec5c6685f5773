/*
 * A single object serves a SniffAudioFragment as both the list's item-click listener and the
 * slider's label formatter, and forwards each call to a static helper on that fragment.
 */
package com.app.zhukjr22a.fragment;

import android.view.View;

import com.app.base.OnItemClickListener;
import com.google.android.material.slider.LabelFormatter;

import java.util.HashMap;

public final class SniffAudioListener implements LabelFormatter, OnItemClickListener {
    public final SniffAudioFragment fragment;

    public SniffAudioListener(SniffAudioFragment sniffAudioFragment) {
        this.fragment = sniffAudioFragment;
    }

    @Override // com.app.base.OnItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        // The helper takes the item map before the position, the reverse of the callback's order.
        SniffAudioFragment.onAudioItemClick(this.fragment, view, (HashMap) obj, i);
    }

    @Override // LabelFormatter
    public String getFormattedValue(float f) {
        return SniffAudioFragment.formatProgressLabel(this.fragment, f);
    }
}
