// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package xyz.doikki.videocontroller;

public class _u6dfu6e0u6e5u6e7u6e6 {
    public static int ۥۡۡ۠;
}
