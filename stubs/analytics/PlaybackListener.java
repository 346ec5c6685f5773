// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package analytics;

import events.EventSet;
import load.LoadEvent;
import media.MediaMetadata;
import media.PlaybackError;
import media.PlaybackParameters;
import media.Player;
import metadata.Metadata;
import video.VideoSize;

public interface PlaybackListener {
    void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters parameters);

    void onMediaMetadataChanged(EventTime eventTime, MediaMetadata metadata);

    void onPlayerError(EventTime eventTime, PlaybackError error);

    void onMetadata(EventTime eventTime, Metadata metadata);

    void onLoadEvent(EventTime eventTime, LoadEvent event);

    void onRenderedFirstFrame(EventTime eventTime, Object output);

    void onVideoSizeChanged(EventTime eventTime, VideoSize size);

    void onEvents(Player player, EventSet events);
}
