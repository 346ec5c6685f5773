// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package com.arialyy.aria.http.download;

public class u6e5u6e3u6e1u6e5 {
    public static int _ۤۦ۟ۨ;
}
