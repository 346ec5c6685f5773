// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package config;

public class LegacyKeys {
    public static int mask;
}
