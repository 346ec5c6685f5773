// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package seeds;

public class SeedHolder {
    public static int seed;
}
