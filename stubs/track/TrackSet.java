// Stand-in for renamed library code that only the support sources use: the members they call.
package track;

import java.util.ArrayList;
import java.util.List;

public class TrackSet {
    public boolean released;
    public final List entries = new ArrayList();
    public Throwable error;
}
