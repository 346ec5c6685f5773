// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package player;

import java.util.List;

import metadata.TimedMetadata;
import text.SubtitleCues;
import video.VideoDimensions;

public interface MediaPlayerListener {
    void onMediaMetadataChanged(MediaDetails details);

    void onCues(List cues);

    void onCues(SubtitleCues cues);

    void onMetadata(TimedMetadata metadata);

    void onDeviceInfoChanged(DeviceDetails details);

    void onVideoSizeChanged(VideoDimensions size);
}
