/*
 * Pads a view on the game search screen using fixed dp values plus the system bars' bottom inset,
 * so its content clears the bottom bar.
 */
package com.app.main;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.app.utils.AppHelper;

public final class GameSearchInsetsListener implements OnApplyWindowInsetsListener {

    public final GameSearchActivity activity;

    public  GameSearchInsetsListener(GameSearchActivity activity){
        this.activity=activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only the bottom inset is used; the top padding stays at a fixed 41 dp whatever the
        // status bar height is.
        Insets insets1 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(
                AppHelper.dpToPx(activity.context, 15),
                AppHelper.dpToPx(activity.context, 41),
                AppHelper.dpToPx(activity.context,15),
                AppHelper.dpToPx(activity.context,15) + insets1.bottom);
        // Returning CONSUMED stops these insets from being passed on to child views.
        return (WindowInsetsCompat.CONSUMED);
    }
}
