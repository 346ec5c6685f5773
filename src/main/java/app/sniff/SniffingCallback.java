/*
 * Receives the result of one sniffing run: the found video, or a failure when none was found.
 */
package app.sniff;

public interface SniffingCallback {
    void onSniffingSuccess(SniffingVideo video);

    void onSniffingFailed();
}
