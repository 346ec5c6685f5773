// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package android.support.v4.app;

public class _u6dfu6e0u6dfu6e2u6e0 {
    public static int ۥۧۦۦ;
}
