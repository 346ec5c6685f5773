// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package trackselection;

import media.Format;
import source.TrackGroup;

public class VideoTrackInfo {
    public final Format format;
    public final boolean isWithinMaxConstraints;

    public VideoTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, SelectionParameters parameters,
            int formatSupport, int mixedMimeTypeSupport, boolean isSuitableForViewport) {
        this.format = group.formats[trackIndex];
        this.isWithinMaxConstraints = isSuitableForViewport;
    }
}
