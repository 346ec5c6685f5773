// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package track;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;

public class SocketWriter {
    public Owner owner;
    public OutputStream output;

    public interface Owner {
        BlockingQueue<ByteBuffer> getQueue();

        void onError();
    }
}
