// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package com.google.android.material.chip;

public class _u6e7u6e7u6e7u6e8 {
    public static int _۟ۢۢۤۧ;
}
