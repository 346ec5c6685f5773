// Stand-in for renamed library code that only the support sources use: the members they call.
package protoruntime;

/** One field of a message: what contains it, its default, number, type and Java class. */
public class ProtoField {
    public final Object container;
    public final Object defaultValue;
    public final Object extra;
    public final int number;
    public final FieldType type;
    public final Class<?> javaClass;

    ProtoField(Object container, Object defaultValue, Object extra, int number, FieldType type, Class<?> javaClass) {
        this.container = container;
        this.defaultValue = defaultValue;
        this.extra = extra;
        this.number = number;
        this.type = type;
        this.javaClass = javaClass;
    }
}
