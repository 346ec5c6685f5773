// Stand-in for renamed library code that only the support sources use: the members they call.
package compat;

import android.graphics.RectF;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.RelativePadding;

public interface FitEvaluator {
    boolean isFull(FitResult result);

    void shrinkBottom(RectF bounds, float scale, FitResult result);

    FitResult computeValues(float progress, float startWidth, float startHeight, float endWidth, float viewWidth,
            float endHeight, float viewHeight);

    WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding);
}
