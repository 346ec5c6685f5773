// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package com.scwang.smart.refresh.footer.ball;

public class u6e6u6dfu6e0u6e1 {
    public static int _۟۠;
}
