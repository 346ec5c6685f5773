// Stand-in for renamed library code that only the support sources use: the members they call.
package naming;

public class QualifiedName {
    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }
}
