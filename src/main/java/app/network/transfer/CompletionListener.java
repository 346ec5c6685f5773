/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.network.transfer;

public interface CompletionListener {
    void onComplete();
}
