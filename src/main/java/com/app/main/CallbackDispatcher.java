/*
 * Implements several callback interfaces in one class and routes each callback by an int mode plus
 * two untyped slots, target and arg, that are cast differently per mode. invoke forwards an event
 * time and payload to a playback listener. onIterationFinished builds an event set from the
 * collector's event times. create builds one track-info entry per format of a track group. The
 * load-more, permission, item-click and query callbacks delegate to static helpers on activities
 * and fragments. A cast only holds for the mode its creator paired with that callback, and a
 * mismatch throws ClassCastException when the callback runs.
 */
package com.app.main;

import android.graphics.Point;
import android.view.View;

import com.app.music.activity.MusicActivity;
import com.app.music.adapter.MovieButtonAdapter;
import com.app.music.fragment.MusicListFragment;
import com.app.music2.activity.Music2Activity;
import com.app.music2.fragment.Music2ListFragment;
import com.app.zhukjr22a.adapter.SwitchListAdapter;
import com.app.zhukjr22a.databinding.FragmentPlaylistAllBinding;
import com.app.zhukjr22a.databinding.FragmentWallBinding;
import com.app.zhukjr22a.fragment.HcWallFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class CallbackDispatcher implements com.app.base.OnItemClickListener,
        listeners.ListenerEvent, search.QueryCallback,
        trackselection.TrackInfoFactory, util.IterationFinishedEvent,
        OnLoadMoreListener, permission.PermissionCallback {
    public final int mode;
    public final Object target;
    public final Object arg;

    public CallbackDispatcher(int mode, Object target, Object arg) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes mode 15, so invoke reports onRenderedFirstFrame with the event time in target and
     * output in arg.
     */
    public CallbackDispatcher(analytics.EventTime eventTime, Object output, long timeMs) {
        this.mode = 15;
        this.target = eventTime;
        this.arg = output;
    }

    private final void refreshList(ArrayList list, boolean flag) {}

    private final void applyList(ArrayList list, boolean flag) {}

    @Override
    public void invoke(Object obj) {
        // Modes 9, 10, 11, 13, 14 and 15 each pick a listener method; every other mode value falls
        // to onVideoSizeChanged and casts arg to VideoSize.
        int currentMode = this.mode;
        analytics.PlaybackListener listener = (analytics.PlaybackListener) obj;
        switch (currentMode) {
            case 9:
                listener.onPlaybackParametersChanged((analytics.EventTime) this.target,
                        (media.PlaybackParameters) this.arg);
                return;
            case 10:
                listener.onMediaMetadataChanged((analytics.EventTime) this.target,
                        (media.MediaMetadata) this.arg);
                return;
            case 11:
                listener.onPlayerError((analytics.EventTime) this.target,
                        (media.PlaybackError) this.arg);
                return;
            case 13:
                listener.onMetadata((analytics.EventTime) this.target,
                        (metadata.Metadata) this.arg);
                return;
            case 14:
                {
                    analytics.EventTime eventTime = (analytics.EventTime) this.target;
                    load.LoadEvent loadEvent = (load.LoadEvent) this.arg;
                    listener.onLoadEvent(eventTime, loadEvent);
                    int type = loadEvent.type;
                    return;
                }
            case 15:
                listener.onRenderedFirstFrame((analytics.EventTime) this.target, this.arg);
                return;
            default:
                listener.onVideoSizeChanged((analytics.EventTime) this.target,
                        (video.VideoSize) this.arg);
                return;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout emitter) {
        // Mode 4 goes to MusicListFragment and every other mode to Music2ListFragment; both get
        // the String from arg and the emitter.
        switch (this.mode) {
            case 4:
                MusicListFragment.searchSongPage((MusicListFragment) this.target, (String) this.arg, emitter);
                return;
            default:
                Music2ListFragment.loadSearchPage((Music2ListFragment) this.target, (String) this.arg, emitter);
                return;
        }
    }

    @Override
    public void onIterationFinished(Object obj, util.FlagSet flags) {
        // Ignores mode: target must be the AnalyticsCollector, whose eventTimes are paired with
        // the flags in the EventSet, and arg must be the Player passed to onEvents.
        analytics.PlaybackListener listener = (analytics.PlaybackListener) obj;
        events.EventSet eventSet = new events.EventSet(flags,
                ((analytics.AnalyticsCollector) this.target).eventTimes);
        listener.onEvents((media.Player) this.arg, eventSet);
    }

    @Override
    public void onGranted(ArrayList list, boolean allGranted) {
        // Mode 17 goes to MusicActivity and every other mode to Music2Activity, with arg as the
        // BottomSheetDialog in both cases.
        switch (this.mode) {
            case 17:
                MusicActivity.onPermissionGranted((MusicActivity) this.target, (BottomSheetDialog) this.arg, list, allGranted);
                return;
            default:
                Music2Activity.onPermissionGranted((Music2Activity) this.target, (BottomSheetDialog) this.arg, list, allGranted);
                return;
        }
    }

    @Override
    public void onDenied(ArrayList list, boolean doNotAskAgain) {
        int currentMode = this.mode;
    }

    @Override
    public collect.FixedCollection create(int rendererIndex, source.TrackGroup group, int[] formatSupports) {
        // Mode 7 builds video track infos with target as SelectionParameters and arg as an int[]
        // indexed by renderer. Every other mode builds text track infos with arg as the language
        // string.
        Object obj = this.arg;
        Object obj2 = this.target;
        switch (this.mode) {
            case 7:
                {
                    int mixedSupport = ((int[]) obj)[rendererIndex];
                    trackselection.SelectionParameters parameters = (trackselection.SelectionParameters) obj2;
                    // A viewport side of Integer.MAX_VALUE skips the search below, leaving
                    // maxPixels at MAX_VALUE so every format later counts as within the viewport.
                    int viewportWidth = parameters.viewportWidth;
                    int viewportHeight;
                    int maxPixels;
                    // smallest pixel count among formats that still fill the viewport
                    if (viewportWidth != Integer.MAX_VALUE
                            && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int index = 0; index < group.length; index++) {
                            media.Format format = group.formats[index];
                            int width = format.width;
                            if (width > 0) {
                                int height = format.height;
                                if (height > 0) {
                                    int targetHeight;
                                    int targetWidth;
                                    // swap the viewport sides when the orientation may change
                                    if (parameters.viewportOrientationMayChange
                                            && (width > height) != (viewportWidth > viewportHeight)) {
                                        targetHeight = viewportWidth;
                                        targetWidth = viewportHeight;
                                    } else {
                                        targetWidth = viewportWidth;
                                        targetHeight = viewportHeight;
                                    }
                                    // Finds the largest box of the format's aspect ratio that fits
                                    // the target, e.g. format 1920x1080 in a 1000x1000 viewport:
                                    // 1920000 >= 1080000, so height = ceil(1080000/1920) = 563 and
                                    // the box is 1000x563.
                                    int scaledByHeight = width * targetHeight;
                                    int scaledByWidth = height * targetWidth;
                                    Point point;
                                    if (scaledByHeight >= scaledByWidth) {
                                        int fittedHeight = util.MathUtil.ceilDivide(scaledByWidth, width);
                                        point = new Point(targetWidth, fittedHeight);
                                    } else {
                                        int fittedWidth = util.MathUtil.ceilDivide(scaledByHeight, height);
                                        point = new Point(fittedWidth, targetHeight);
                                    }
                                    int formatWidth = format.width;
                                    int pixelCount = formatWidth * height;
                                    // A format qualifies if it reaches at least 98% of that box in
                                    // both sides: for the box above, 1920 >= 980 and 1080 >= 551,
                                    // so its 2073600 pixels become the limit if smaller than the
                                    // current one.
                                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                            && pixelCount < maxPixels) {
                                        maxPixels = pixelCount;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    collect.FixedListIterator emptyIterator = collect.FixedList.EMPTY_ITERATOR;
                    collect.CollectChecks.checkNonNegative(4, "initialCapacity");
                    // Starts with 4 slots and grows through expandedCapacity whenever the next
                    // index would not fit, appending one entry per format in group order.
                    Object[] items = new Object[4];
                    int index = 0;
                    int size = 0;
                    while (index < group.length) {
                        int pixelCount = group.formats[index].getPixelCount();
                        // If no format passed the 98% test, maxPixels is still MAX_VALUE and every
                        // format is within; otherwise a format needs a known pixel count (not -1)
                        // no larger than the limit.
                        boolean withinViewport = maxPixels == Integer.MAX_VALUE
                                || pixelCount != -1 && pixelCount <= maxPixels;
                        int support = formatSupports[index];
                        trackselection.VideoTrackInfo info = new trackselection.VideoTrackInfo(rendererIndex,
                                group, index, parameters, support, mixedSupport, withinViewport);
                        int newSize = size + 1;
                        if (items.length < newSize) {
                            items = Arrays.copyOf(items,
                                    collect.FixedCollectionBuilder.expandedCapacity(items.length, newSize));
                        }
                        items[size] = info;
                        index++;
                        size = newSize;
                    }
                    // The returned list holds exactly group.length entries, one per format index.
                    return collect.FixedList.ofArray(size, items);
                }
            default:
                {
                    collect.FixedListIterator emptyIterator = collect.FixedList.EMPTY_ITERATOR;
                    collect.CollectChecks.checkNonNegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int size = 0;
                    // Mirrors the video branch's growth loop, but each entry takes the language
                    // from arg and needs no viewport test.
                    while (index < group.length) {
                        int support = formatSupports[index];
                        trackselection.SelectionParameters parameters = (trackselection.SelectionParameters) obj2;
                        String language = (String) obj;
                        trackselection.TextTrackInfo info = new trackselection.TextTrackInfo(rendererIndex,
                                group, index, parameters, support, language);
                        int newSize = size + 1;
                        if (items.length < newSize) {
                            items = Arrays.copyOf(items,
                                    collect.FixedCollectionBuilder.expandedCapacity(items.length, newSize));
                        }
                        items[size] = info;
                        index++;
                        size = newSize;
                    }
                    return collect.FixedList.ofArray(size, items);
                }
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Modes 0 and 1 pass a String[] from arg to the menu handlers of BrowserActivity or
        // DownActivity, and mode 2 passes a SwitchListAdapter to SearchActivity. Every other mode
        // treats target as the playlist host.
        switch (this.mode) {
            case 0:
                {
                    String[] items = (String[]) this.arg;
                    HashMap map = (HashMap) item;
                    BrowserActivity.onMenuItemClick((BrowserActivity) this.target, items, view, map, position);
                    return;
                }
            case 1:
                {
                    String[] items = (String[]) this.arg;
                    HashMap map = (HashMap) item;
                    DownActivity.onMenuItemClick((DownActivity) this.target, items, view, map, position);
                    return;
                }
            case 2:
                {
                    SwitchListAdapter adapter = (SwitchListAdapter) this.arg;
                    HashMap map = (HashMap) item;
                    SearchActivity.onSwitchItemClick((SearchActivity) this.target, adapter, view, map, position);
                    return;
                }
            default:
                {
                    HashMap map = (HashMap) item;
                    // Marks the clicked button as selected and moves the ViewPager to the same
                    // position, so button index and page index must line up.
                    com.app.music.fragment.PlaylistTabHost host = (com.app.music.fragment.PlaylistTabHost) this.target;
                    ((MovieButtonAdapter) this.arg).setSelection(position);
                    ((FragmentPlaylistAllBinding) host.fragment.binding).viewPager.setCurrentItem(position);
                    return;
                }
        }
    }

    @Override
    public boolean onQuery(String query) {
        // Ignores mode and returns whatever HcWallFragment's submit handler returns for the query.
        return HcWallFragment.onQuerySubmit((HcWallFragment) this.target, (FragmentWallBinding) this.arg, query);
    }
}
