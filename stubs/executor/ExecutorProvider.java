// Stand-in for renamed library code that only the support sources use: the members they call.
package executor;

import java.util.concurrent.Executor;

/** Gives the executor that runs callbacks. */
public interface ExecutorProvider {
    Executor executor();
}
