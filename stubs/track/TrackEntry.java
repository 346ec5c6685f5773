// Stand-in for renamed library code that only the support sources use: the members they call.
package track;

import playback.SampleQueue;

public class TrackEntry {
    public SampleQueue queue;
    public int index;
}
