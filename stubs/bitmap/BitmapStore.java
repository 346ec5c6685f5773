// Stand-in for renamed library code that only the support sources use: the members they call.
package bitmap;

import android.graphics.Bitmap;

public interface BitmapStore {
    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    Bitmap obtainDirtyBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);
}
