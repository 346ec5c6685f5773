// Stand-in for a renamed constant holder of library code: the one field a string decoder reads.
package naming;

public class KeyHolder {
    public static int codeKey;
}
