// Stand-in for renamed library code that only the support sources use: the members they call.
package descriptors;

public class ClassId {
    public final String name;

    private ClassId(String name) {
        this.name = name;
    }

    public static ClassId fromString(String name) {
        return new ClassId(name);
    }
}
