// Stand-in for renamed library code that only the support sources use: the members they call.
package model;

public class Key {
    public final String kind;
    public final String name;
    public final boolean hidden;

    public Key(String kind, String name, boolean hidden) {
        this.kind = kind;
        this.name = name;
        this.hidden = hidden;
    }
}
