// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package com.google.android.material.appbar;

public class AppBarKeys {
    public static int mask;
}
