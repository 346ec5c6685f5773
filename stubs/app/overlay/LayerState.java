// Stand-in for renamed library code that only the support sources use: the members they call.
package app.overlay;

import com.app.music.notification.HitTarget;
import effect.Filter;

public class LayerState {
    public Filter filter;
    public HitTarget targets;
}
