// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package image;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ImageRef extends WeakReference<Object> {
    public ImageRef(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
