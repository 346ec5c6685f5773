// Stand-in for renamed library code that only the support sources use: the members they call.
package bind;

public class Adapters {
    public static final ElementAdapter ELEMENT = new ElementAdapter();
}
