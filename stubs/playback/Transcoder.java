// Stand-in for renamed library code that only the support sources use: the members they call.
package playback;

import config.Options;
import engine.Resource;

public interface Transcoder {
    Resource transcode(Resource resource, Options options);
}
