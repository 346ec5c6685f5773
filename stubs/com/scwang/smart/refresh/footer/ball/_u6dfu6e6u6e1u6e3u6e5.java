// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package com.scwang.smart.refresh.footer.ball;

public class _u6dfu6e6u6e1u6e3u6e5 {
    public static int ۦۣ۟ۦ;
}
