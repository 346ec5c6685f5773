// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package com.bumptech.glide;

public class _u6dfu6e1u6e7u6e3u6e4 {
    public static int _ۨۦۣ۠;
}
