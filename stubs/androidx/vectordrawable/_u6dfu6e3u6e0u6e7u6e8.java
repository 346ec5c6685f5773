// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package androidx.vectordrawable;

public class _u6dfu6e3u6e0u6e7u6e8 {
    public static int _۠ۤۦۣ;
}
