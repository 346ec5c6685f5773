// Stand-in for renamed library code that only the support sources use: the members they call.
package concurrent.threads;

import java.io.Closeable;
import java.io.IOException;
import stream.Resource;

public class Closer {
    public static void closeQuietly(Resource resource) {
        if (resource instanceof Closeable) {
            try {
                ((Closeable) resource).close();
            } catch (IOException ignored) {
                // closing quietly
            }
        }
    }
}
