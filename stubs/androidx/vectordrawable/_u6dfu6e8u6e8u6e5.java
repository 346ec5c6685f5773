// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package androidx.vectordrawable;

public class _u6dfu6e8u6e8u6e5 {
    public static int _ۡ۟ۨۨ;
}
