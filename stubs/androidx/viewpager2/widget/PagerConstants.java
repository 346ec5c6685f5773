// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package androidx.viewpager2.widget;

public class PagerConstants {
    public static int MASK_B;
}
