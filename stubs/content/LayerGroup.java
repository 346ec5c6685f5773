// Stand-in for renamed library code that only the support sources use: the members they call.
package content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import app.overlay.BaseLayer;
import engine.Host;
import java.util.ArrayList;
import java.util.List;
import model.Key;
import search.SearchPath;

/** The contents of a container layer. */
public class LayerGroup {
    public final Host host;
    public final BaseLayer layer;
    public final Key key;
    public List contentsBefore = new ArrayList();
    public List contentsAfter = new ArrayList();

    public LayerGroup(Host host, BaseLayer layer, Key key) {
        this.host = host;
        this.layer = layer;
        this.key = key;
    }

    public void setContents(List before, List after) {
        contentsBefore = before;
        contentsAfter = after;
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int alpha) {
    }

    public void updateBounds(RectF bounds, Matrix parentMatrix, boolean applyParents) {
    }

    public void resolveIn(SearchPath path, int depth, ArrayList results, SearchPath currentPath) {
    }
}
