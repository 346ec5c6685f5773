// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package android.support.v4.media.session;

public class u6e5u6e7u6e5u6e1 {
    public static int _ۣۡۦۤ;
}
