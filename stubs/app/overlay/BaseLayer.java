// Stand-in for renamed library code that only the support sources use: the members they call.
package app.overlay;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.app.music.notification.HitTarget;
import effect.Filter;
import engine.Host;
import java.util.ArrayList;
import search.SearchPath;

/** A drawn layer with its state and matrix. */
public abstract class BaseLayer {
    public final LayerState state = new LayerState();
    public final Matrix matrix = new Matrix();
    public final Host host;
    public final LayerModel model;

    public BaseLayer(Host host, LayerModel model) {
        this.host = host;
        this.model = model;
    }

    public abstract Filter getFilter();

    public abstract HitTarget getHitTarget();

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha);

    public abstract void resolveChildren(SearchPath path, int depth, ArrayList results, SearchPath currentPath);

    public void getBounds(RectF bounds, Matrix parentMatrix, boolean applyParents) {
        bounds.set(0, 0, 0, 0);
        matrix.set(parentMatrix);
    }
}
