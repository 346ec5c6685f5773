// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package trackselection;

import media.Format;
import source.TrackGroup;

public class TextTrackInfo {
    public final Format format;
    public final String language;

    public TextTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, SelectionParameters parameters,
            int formatSupport, String selectedAudioLanguage) {
        this.format = group.formats[trackIndex];
        this.language = selectedAudioLanguage;
    }
}
