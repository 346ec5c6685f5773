// Stand-in for renamed library code that only the support sources use: the members they call.
package descriptors;

public class ClassId {
    public final ClassDescriptor packageFqName;
    public final String name;

    public ClassId(ClassDescriptor packageFqName, String name) {
        this.packageFqName = packageFqName;
        this.name = name;
    }
}
