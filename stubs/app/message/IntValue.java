// Stand-in for renamed library code that only the support sources use: the members they call.
package app.message;

/** A message holding one int. */
public class IntValue {
    public static final IntValue DEFAULT_INSTANCE = new IntValue(0);
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public static MergeBuilder newBuilder(IntValue prototype) {
        MergeBuilder builder = new MergeBuilder(1);
        builder.mergeValue(prototype);
        return builder;
    }
}
