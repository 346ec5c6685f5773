// Stand-in for renamed library code that only the support sources use: the members they call.
package modifiers;

public abstract class Modifier {
    public final String name;
    public final boolean flag;

    public Modifier(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    public abstract Modifier getOpposite();

    public abstract String getModifierText();
}
