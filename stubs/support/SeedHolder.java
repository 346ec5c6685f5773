// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package support;

public class SeedHolder {
    public static int seed;
}
