// Stand-in for renamed library code that only the support sources use: the members they call.
package app.network.transfer;

import analytics.EventCollector;

public class CollectorHolder {
    public EventCollector collector;
}
