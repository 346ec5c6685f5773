// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package androidx.drawerlayout;

public class DrawerLayoutStringDecoder {
    public static int MASK;
}
