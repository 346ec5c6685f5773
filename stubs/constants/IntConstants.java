// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package constants;

public class IntConstants {
    public static int SEED;
}
