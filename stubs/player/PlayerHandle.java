// Stand-in for renamed library code that only the support sources use: the members they call.
package player;

import app.network.transfer.CollectorHolder;

public class PlayerHandle {
    public CollectorHolder core;
}
