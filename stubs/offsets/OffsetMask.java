// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package offsets;

public class OffsetMask {
    public static int OFFSET_VALUE;
}
