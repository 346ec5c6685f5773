// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package com.scwang.smart.refresh.footer.classics;

public class u6e5u6e8u6e8u6e0 {
    public static int _ۣ۟ۨۦ;
}
