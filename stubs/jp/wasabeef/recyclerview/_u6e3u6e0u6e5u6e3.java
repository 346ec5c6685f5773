// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package jp.wasabeef.recyclerview;

public class _u6e3u6e0u6e5u6e3 {
    public static int _۠ۥۡۦ;
}
