// Stand-in for renamed library code that only the support sources use: the members they call.
package app.enums;

public class EnumTable {
    /** The constants of the enum with that many, one object each. */
    public static Object[] values(int count) {
        Object[] values = new Object[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }
}
