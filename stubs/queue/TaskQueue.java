// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package queue;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class TaskQueue {
    public static final Logger logger = Logger.getLogger(TaskQueue.class.getName());
    public final ArrayDeque<Task> tasks = new ArrayDeque<>();
    public Backend backend;

    public Task poll() {
        return tasks.poll();
    }

    public static void run(TaskQueue queue, Task task) {
        task.runnable.run();
    }

    public static class Task {
        public Request request;
        public Runnable runnable;
    }

    public static class Backend {
        public Executor executor;
    }
}
