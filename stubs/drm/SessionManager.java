// Stand-in for renamed library code that only the support sources use: the members they call.
package drm;

import android.os.Looper;
import events.DrmEventDispatcher;
import media.TrackFormat;
import playback.PlayerHandle;

public interface SessionManager {
    int cryptoTypeOf(TrackFormat format);

    SessionReference preacquire(DrmEventDispatcher dispatcher, TrackFormat format);

    Object acquire(DrmEventDispatcher dispatcher, TrackFormat format);

    void attachPlayer(Looper looper, PlayerHandle player);

    void prepare();

    void release();
}
