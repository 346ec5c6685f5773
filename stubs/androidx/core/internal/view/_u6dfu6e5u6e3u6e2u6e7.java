// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package androidx.core.internal.view;

public class _u6dfu6e5u6e3u6e2u6e7 {
    public static int _ۡۤۦۢ;
}
