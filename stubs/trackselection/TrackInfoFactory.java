// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package trackselection;

import collect.FixedCollection;
import source.TrackGroup;

public interface TrackInfoFactory {
    FixedCollection create(int rendererIndex, TrackGroup group, int[] formatSupports);
}
