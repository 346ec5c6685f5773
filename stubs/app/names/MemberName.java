// Stand-in for renamed library code that only the support sources use: the members they call.
package app.names;

public class MemberName {
    public final QualifiedName parent;
    public final Identifier name;

    public MemberName(QualifiedName parent, Identifier name) {
        this.parent = parent;
        this.name = name;
    }
}
