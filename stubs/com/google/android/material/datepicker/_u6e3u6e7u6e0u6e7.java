// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package com.google.android.material.datepicker;

public class _u6e3u6e7u6e0u6e7 {
    public static int _ۣ۠۟ۤ;
}
