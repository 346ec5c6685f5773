// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package codecs;

public class CodecConstants {
    public static int MASK_A;
}
