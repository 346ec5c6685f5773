// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package storage;

public class FlagConstants {
    public static int FLAG_VALUE;
}
