// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package com.haozhang.lib;

public class _u6dfu6dfu6e0u6e6 {
    public static int _۟۠۠ۧ۠;
}
