// Stand-in for renamed library code that only the support sources use: the members they call.
package com.google.android.material.internal;

public interface PoolCallback {
    Object create();
}
