// Stand-in for renamed library code that only the support sources use: the members they call.
package modifiers;

public class FallbackModifier extends Modifier {
    public static final FallbackModifier INSTANCE = new FallbackModifier();

    private FallbackModifier() {
        super("fallback", false);
    }

    @Override
    public Modifier getOpposite() {
        return this;
    }

    @Override
    public String getModifierText() {
        return "";
    }
}
