// Stand-in for renamed library code that only the support sources use: the members they call.
package playback;

import decoder.InputBuffer;
import format.FormatHolder;

public abstract class SampleQueue {
    public abstract boolean isReady(int index);

    public abstract int read(FormatHolder formatHolder, InputBuffer buffer, int flags, int index);

    public abstract int getSkipCount(int index, long positionUs);

    public abstract void skip(int count);
}
