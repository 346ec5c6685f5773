// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package app.keys;

public class SeedHolder {
    public static int KEY;
}
