// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package com.lxj.easyadapter;

public class _u6dfu6e7u6e5u6e7u6e0 {
    public static int _۠ۡۥۤ;
}
