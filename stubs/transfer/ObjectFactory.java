// Stand-in for renamed library code that only the support sources use: the members they call.
package transfer;

import java.io.IOException;

public interface ObjectFactory {
    void initializeOnce() throws IOException;

    Adapter newAdapter();
}
