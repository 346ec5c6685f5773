/*
 * Dispatches list item clicks to one of four targets by index, and each branch casts target to the
 * type its index expects. Target is typed as KeyEvent.Callback because both activities and views
 * implement it. Indexes 0 to 2 adjust music screens, while any other value forwards the click to a
 * Material dropdown's own listener.
 */
package com.app.main;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    public final int index;
    public final KeyEvent.Callback target;

    public ItemClickDispatcher(KeyEvent.Callback target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (index) {
            case 0:
                {
                    MusicKgActivity activity = (MusicKgActivity) target;
                    // The position is stored first. Only positions 0 and 1 change the mode, 0
                    // selecting mode 2 and 1 selecting mode 1, so any other position keeps the
                    // current mode.
                    MusicKgActivity.setSelectedIndex(activity, position);
                    if (position == 0) {
                        MusicKgActivity.setMode(activity, 2);
                    } else if (position == 1) {
                        MusicKgActivity.setMode(activity, 1);
                    }
                }
                break;
            case 1:
                {
                    MusicKgActivity_tmp.onOptionSelected((MusicKgActivity_tmp) target, position);
                }
                break;
            case 2:
                {
                    // The mode is the position plus one, so the first item selects mode 1.
                    MusicNetEaseActivity.setMode((MusicNetEaseActivity) target, position + 1);
                }
                break;
            default:
                {
                    MaterialAutoCompleteTextView textView =
                            (MaterialAutoCompleteTextView) target;
                    // Material keeps the popup and the text update private, so those statements are
                    // not called here.
                    if (position >= 0) {
                        Object item = textView.getAdapter().getItem(position);
                    }
                    // The click is passed on unchanged, and only when the text view has a listener
                    // registered.
                    AdapterView.OnItemClickListener listener =
                            textView.getOnItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(parent, view, position, id);
                    }
                }
                break;
        }
    }
}
