// Stand-in for renamed library code that only the support sources use: the members they call.
package callback;

import android.graphics.Bitmap;
import image.ImageContainer;

public interface ItemCallback {
    void onItemAdded(Object item);

    void onBitmapLoaded(Bitmap bitmap, ImageContainer container);
}
