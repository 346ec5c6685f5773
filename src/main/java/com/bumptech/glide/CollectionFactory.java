/*
 * One class implements many unrelated factory and callback interfaces, and the final type field
 * picks which collection newCollection returns. Its other members stand alone. A static helper
 * rewrites a JSON reader's peeked token. initializeOnce stores a loaded value once under static
 * locks. create wraps a SHA-256 digest. The fit methods derive scales and offsets, and
 * applyWindowInsets adds system insets to padding. Several callbacks have empty bodies and
 * resolveFile returns null.
 */
package com.bumptech.glide;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.main.ImageTarget;
import com.google.android.material.internal.PoolCallback;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import transfer.DiskStore;

public final class CollectionFactory implements transfer.ObjectFactory, PoolCallback, DiskStore, collect.ObjectConstructor, callback.ItemCallback, app.util.FileLookup, listener.PauseListener, listener.ClearListener, compat.FitEvaluator {

    public static CollectionFactory instance;

    // Turns a peeked name token into the matching value token.
    public static void convertNameToValue(json.TokenReader reader) {
        // When the cached code is 0, doPeek is asked for it before the mapping below runs.
        int peeked = reader.peeked;
        if (peeked == 0) {
            peeked = reader.doPeek();
        }
        // Codes 13, 12 and 14 become 9, 8 and 10. Any other code throws IllegalStateException
        // naming the actual token and its location, and peeked is left as it was.
        if (peeked == 13) {
            reader.peeked = 9;
        } else if (peeked == 12) {
            reader.peeked = 8;
        } else {
            if (peeked != 14) {
                throw new IllegalStateException("Expected a name but was "
                        + json.TokenNames.describe(reader.peek()) + reader.locationString());
            }
            reader.peeked = 10;
        }
    }

    /**
     * Chooses the collection built by newCollection and cannot change after construction.
     */
    public final int type;

    /**
     * Both arguments are ignored and type is always 2, which newCollection handles through its
     * default LinkedTreeMap case.
     */
    public CollectionFactory(int[] heights, ValueAnimator heightAnimation) {
        type = 2;
    }

    public CollectionFactory(int type) {
        this.type = type;
    }


    @Override
    public void initializeOnce() throws IOException {
        // The outer lock stops two callers from both running loadValue, and stateLock guards the
        // flag and the stored value. Once initialized is true, later calls return without loading.
        // If loadValue throws, the flag stays false and the next call tries again.
        synchronized (startup.StartupState.lock) {
            synchronized (startup.StartupState.stateLock) {
                if (startup.StartupState.initialized) {
                    return;
                }
            }
            long now = startup.StartupState.loadValue();
            synchronized(startup.StartupState.stateLock) {
                startup.StartupState.loadedValue = now;
                startup.StartupState.initialized = true;
            }
        }
    }

    @Override
    public transfer.Adapter newAdapter() {
        return new adapter.DefaultAdapter();
    }

    @Override
    public File resolveFile(app.base.FileKey key) {
        return null;
    }

    @Override
    public void save(app.base.FileKey result, ImageTarget file) {

    }

    @Override
    public void onItemAdded(Object item) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, image.ImageContainer imageContainer) {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onCleared() {

    }

    @Override
    public Object create() {
        // Each call returns a new wrapper around a fresh SHA-256 MessageDigest.
        // NoSuchAlgorithmException is rethrown as an unchecked RuntimeException.
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return new app.util.DigestWrapper(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object newCollection() {
        // Type 11 yields a new ArrayList, and a type outside 8 to 15, such as 2, yields a
        // LinkedTreeMap built with true.
        switch (type) {
            case 8:
                return new TreeSet();
            case 9:
                return new LinkedHashSet();
            case 10:
                return new ArrayDeque();
            case 11:
                return new ArrayList();
            case 12:
                return new ConcurrentSkipListMap();
            case 13:
                return new ConcurrentHashMap();
            case 14:
                return new TreeMap();
            case 15:
                return new LinkedHashMap();
            default:
                return new collect.LinkedTreeMap(true);
        }
    }

    @Override
    public boolean isFull(compat.FitResult scroll) {
        // True only when the start height exceeds the end height; for example, 300 against 200
        // gives true.
        return scroll.startHeight > scroll.endHeight;
    }

    @Override
    public void shrinkBottom(RectF bounds, float scale, compat.FitResult scroll) {
        // The bottom edge moves up by scale times the height gap: scale 0.5 with heights 200 and
        // 300 lowers bottom by 50.
        float scrollY = Math.abs(scroll.endHeight - scroll.startHeight);
        bounds.bottom += -scale * scrollY;
    }

    @Override
    public compat.FitResult computeValues(float progress,
                                       float initialWidth, float initialHeight,
                                       float finalWidth, float viewWidth,
                                       float finalHeight, float viewHeight) {
        // Both scales divide the one width value returned by FitMath.lerp. With width 50,
        // finalWidth 100 and finalHeight 200, xScale is 0.5 and yScale 0.25, so viewWidth 80 and
        // viewHeight 40 give offsets 40 and 10.
        final float width = compat.FitMath.lerp(finalWidth, finalHeight, initialWidth, initialHeight, progress, true);
        final float xScale = width / finalWidth;
        final float yScale = width / finalHeight;
        final float startOffset = viewWidth * xScale;
        final float endOffset = viewHeight * yScale;
        return new compat.FitResult(xScale, yScale, width, startOffset, width, endOffset);
    }

    @Override
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets, com.google.android.material.internal.RelativePadding padding) {
        // padding is changed in place, so repeated calls with the same object keep adding insets.
        // Layout direction 1 is right-to-left, so in that case the right inset goes to start and
        // the left inset goes to end.
        padding.bottom += insets.getSystemWindowInsetBottom();
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
        int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
        int systemWindowInsetRight = insets.getSystemWindowInsetRight();
        padding.start += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
        padding.end += (isRtl ? systemWindowInsetLeft : systemWindowInsetRight);
        ViewCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        // The insets are handed back as received.
        return insets;
    }
}
