/*
 * Routes calls from several single-method callback interfaces (item clicks, accessibility, tab
 * setup, player events, timestamp conversion, codec checks) through one class. The constructor
 * stores an integer id and a target object. Methods that switch on `id` use it to choose a branch,
 * and each branch casts `target` to the type that branch expects. So an instance is only usable
 * for the callbacks whose branch matches the pairing it was built with, and a mismatched id and
 * target fails with a ClassCastException. `adjustTimestamp`, `updateDisplayRefreshRate`, `check`
 * and `onTouchExplorationStateChanged` ignore `id` and always cast `target`.
 */
package com.app.music.fragment;

import android.view.Display;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.Fragment;

import com.app.music.activity.MusicActivity;
import com.app.music2.activity.Music2Activity;
import com.app.music2.adapter.Music2PlayListAdapter;
import com.app.music2.adapter.Music2PlayListClickHandler;
import com.app.music2.fragment.Music2DataCallback;
import com.app.base.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;
import java.util.List;

import codec.CodecInfo;
import codec.CodecQueryException;
import codec.CodecScorer;

import extractor.StreamInfo;
import extractor.TimestampConverter;

import mediautil.Logger;
import mediautil.NumberUtil;
import mediautil.ViewHolderCallback;

import metadata.TimedMetadata;

import player.DeviceDetails;
import player.MediaDetails;
import player.MediaPlayerListener;
import player.PlaybackEntry;
import player.TrackFormat;

import text.SubtitleCues;

import textfield.DropdownIconDelegate;

import textutil.TextFieldUtils;

import transform.Transformer;

import video.FrameTimingHelper;
import video.VideoDimensions;

/**
 * @noinspection rawtypes
 */
public final class CommandDispatcher implements OnItemClickListener, AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Transformer, ViewHolderCallback, TabLayoutMediator.TabConfigurationStrategy, TimestampConverter, CodecScorer {
    /**
     * Selects the branch in `apply`, `invoke`, `onItemClick` and `onConfigureTab`; values not
     * matched by a case fall to that method's default branch.
     */
    public final int id;
    @SuppressWarnings("unused")
    @NonNull
    public final Object target;

    /**
     * For example, PlayListCallback builds `new CommandDispatcher(0, this)` so that the click
     * branch for id 0 finds a PlayListCallback in `target`.
     */
    public CommandDispatcher(int id, @NonNull Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // With id 6 the input passes through unchanged; with any other id the input is ignored and
        // the stored target is returned.
        switch (id) {
            case 6:
                return o;
            default:
                return target;
        }
    }

    @Override
    public void invoke(Object o) {
        // The argument is cast before the switch, so every id requires a MediaPlayerListener here,
        // not only the listed cases.
        MediaPlayerListener listener = (MediaPlayerListener) o;
        switch (id) {
            case 13:
                listener.onMediaMetadataChanged((MediaDetails) target);
                break;
            case 14:
                listener.onCues((List) target);
                break;
            case 15:
                listener.onCues((SubtitleCues) target);
                break;
            case 16:
                // Unlike case 13, this reads the details nested in the entry's item, so `target`
                // must be a PlaybackEntry.
                listener.onMediaMetadataChanged(((PlaybackEntry) target).item.mediaDetails);
                break;
            case 17:
                listener.onMetadata((TimedMetadata) target);
                break;
            case 18:
                listener.onDeviceInfoChanged((DeviceDetails) target);
                break;
            default:
                // Any id outside 13 to 18 lands here and treats the target as video dimensions.
                listener.onVideoSizeChanged((VideoDimensions) target);
        }
    }

    @Override
    public void onItemClick(@SuppressWarnings("unused") @NonNull View view, int v, Object data) {
        // Each branch moves the host activity's pager to page 0 and then loads a list keyed by a
        // value from the clicked row's map.
        switch (id) {
            case 0:
                Fragment fragment = ((PlayListCallback) target).fragment;
                ((MusicActivity) fragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
                ((MusicActivity) fragment.requireActivity()).musicListFragment.getMusicList(String.valueOf(((HashMap<String, Object>) data).get("id")));
                break;
            case 1:
                Music2PlayListAdapter adapter = ((Music2PlayListClickHandler) target).adapter;
                ((Music2Activity) adapter.context).getBinding().viewPager.setCurrentItem(0);
                ((Music2Activity) adapter.context).musicListFragment.getBangList(String.valueOf(((HashMap<String, Object>) data).get("rankId")));
                break;
            default:
                // The row at position 0 is ignored in this branch; every other row loads its list.
                if (v != 0) {
                    Fragment musicFragment = ((Music2DataCallback) target).fragment;
                    ((MusicActivity) musicFragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
                    ((MusicActivity) musicFragment.requireActivity()).musicListFragment.getMusicList(String.valueOf(((HashMap<String, Object>) data).get("id")));
                }
        }

    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        AutoCompleteTextView v = ((DropdownIconDelegate) target).autoCompleteTextView;
        if (v != null) {
            // The icon's importance is changed only when the text view exists and is not editable.
            if (!TextFieldUtils.isEditable(v)) {
                // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES.
                // The icon is hidden from the accessibility tree while touch exploration is on and
                // exposed again when it turns off.
                ViewCompat.setImportantForAccessibility(((DropdownIconDelegate) target).iconView, enabled ? 2 : 1);
            }
        }

    }

    @Override
    public boolean perform(@NonNull View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The drag handle's own accessibility action is private to Material and not called here.
        return false;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Id 21 configures tabs for MusicActivity; any other id assumes a Music2Activity target.
        switch (id) {
            case 21:
                MusicActivity.setupTab((MusicActivity) target, tab, position);
                break;
            default:
                Music2Activity.setupTab((Music2Activity) target, tab, position);
        }
    }

    @Override
    public long adjustTimestamp(long normalizedTimestampUs) {
        StreamInfo h = (StreamInfo) target;
        // For example, 2,000,000 µs at a sample rate of 44,100 gives 88,200,000 here. Dividing by
        // 1000 below gives sample index 88,200, which is then bounded between 0 and `totalSamples
        // - 1`.
        long x = normalizedTimestampUs * h.sampleRate / 1000;
        return NumberUtil.constrain(x / 1000, 0, h.totalSamples - 1);
    }

    public void updateDisplayRefreshRate(@Nullable Display display) {
        FrameTimingHelper h = (FrameTimingHelper) target;
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // At 60 Hz this gives 1,000,000,000 / 60 = 16,666,666 ns per frame.
            long vsyncDurationNs = (long) (1000000000 / refreshRate);
            h.vsyncDurationNs = vsyncDurationNs;
            // The offset is 80% of the frame duration, 13,333,333 ns at 60 Hz. The multiply comes
            // before the divide so that integer division loses less precision.
            long adjustedVsyncDurationNs = (vsyncDurationNs * 80) / 100;
            h.vsyncOffsetNs = adjustedVsyncDurationNs;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get -Long.MAX_VALUE instead of derived timings.
            h.vsyncDurationNs = -Long.MAX_VALUE;
            h.vsyncOffsetNs = -Long.MAX_VALUE;
        }
    }

    @Override
    public int check(Object obj) {
        try {
            // Returns 1 if the codec supports the stored track format and 0 if it does not; a
            // query failure maps to -1.
            return ((CodecInfo) obj).supports((TrackFormat) target) ? 1 : 0;
        } catch (CodecQueryException unused) {
            return -1;
        }
    }
}
