// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package codec;

import player.TrackFormat;

public class CodecInfo {
    public boolean supports(TrackFormat format) throws CodecQueryException {
        return false;
    }
}
