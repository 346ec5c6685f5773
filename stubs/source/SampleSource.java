// Stand-in for renamed library code that only the support sources use: the members they call.
package source;

import decoder.InputBuffer;
import format.FormatHolder;

public interface SampleSource {
    boolean isReady();

    int read(FormatHolder formatHolder, InputBuffer buffer, int flags);

    int skip(long positionUs);

    void maybeThrowError();
}
