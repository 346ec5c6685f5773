// Stand-in for renamed library code that only the support sources use: the members they call.
package com.google.android.material.internal;

public class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
