// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package logging;

import queue.Request;
import queue.TaskQueue;

public class QueueLog {
    public static void log(Object task, Request request, String message) {
        TaskQueue.logger.fine(request + " " + task + ": " + message);
    }

    public static String format(long nanos) {
        return (nanos / 1000000) + " ms";
    }
}
