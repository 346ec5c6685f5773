// Stand-in for renamed library code that only the support sources use: the members they call.
package app.overlay;

public class CompositeLayer {
    public final LayerState state = new LayerState();
}
