// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package app.support;

public class StringDecoderD {
    public static int key;
}
