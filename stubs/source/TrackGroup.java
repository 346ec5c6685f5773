// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package source;

import media.Format;

public class TrackGroup {
    public final int length;
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
