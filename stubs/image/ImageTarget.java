// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class ImageTarget {
    public final ImageView view;

    public ImageTarget(ImageView view, int flags) {
        this.view = view;
    }

    public abstract void onBitmapReady(Bitmap resource);

    public abstract void onResult(Object resource);
}
