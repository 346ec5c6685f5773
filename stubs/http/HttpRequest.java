// Stand-in for renamed library code that only the support sources use: the members they call.
package http;

import android.os.Handler;
import android.os.Looper;
import executor.ExecutorProvider;

/** The shared HTTP client object; executors gives the callback executor. */
public class HttpRequest {
    private static HttpRequest instance;
    public final Object executors;

    private HttpRequest(Object executors) {
        this.executors = executors;
    }

    public static synchronized HttpRequest getInstance(Object client) {
        if (instance == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            instance = new HttpRequest((ExecutorProvider) () -> handler::post);
        }
        return instance;
    }
}
