/*
 * Callback contract that gets either an error or an event with a list, plus a shared DEFAULT
 * instance.
 */
package app.net2;

import java.util.ArrayList;

public interface ChannelHandler {
    public static final SharedInstance DEFAULT = new SharedInstance();

    void onError(app.events.ErrorInfo error);

    void onEvent(app.events.Event event, ArrayList eventList);
}
