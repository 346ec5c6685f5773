// Stand-in for renamed library code that only the support sources use: the members they call.
package app.names;

public class Identifier {
    public final String name;

    private Identifier(String name) {
        this.name = name;
    }

    public static Identifier of(String name) {
        return new Identifier(name);
    }
}
