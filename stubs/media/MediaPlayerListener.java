// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package media;

public interface MediaPlayerListener {
    void onMediaItemTransition(MediaItem item, int reason);
}
