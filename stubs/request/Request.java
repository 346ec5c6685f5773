// Stand-in for renamed library code that only the support sources use: the members they call.
package request;

/** A built HTTP request (okhttp3.Request), with the begin/clear state that a request tracker reads. */
public class Request {
    public final okhttp3.Request request;
    private boolean running;
    private boolean cleared;

    public Request(okhttp3.Request request) {
        this.request = request;
    }

    public void begin() {
        running = true;
        cleared = false;
    }

    public void clear() {
        running = false;
        cleared = true;
    }

    public boolean isComplete() {
        return false;
    }

    public boolean isCleared() {
        return cleared;
    }
}
