// Stand-in for renamed library code that only the support sources use: the members they call.
package protoruntime;

public class FieldFactory {
    public static ProtoField createFull(Object container, Object defaultValue, Object extra, int number, FieldType type,
            Class<?> javaClass) {
        return new ProtoField(container, defaultValue, extra, number, type, javaClass);
    }

    public static ProtoField create(Object container, Object defaultValue, int number, FieldType type, Class<?> javaClass) {
        return new ProtoField(container, defaultValue, null, number, type, javaClass);
    }
}
