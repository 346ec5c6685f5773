// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package com.app.main;

import java.lang.ref.ReferenceQueue;

import image.ImageRef;

public class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void release(ImageRef ref) {
        ref.clear();
    }
}
