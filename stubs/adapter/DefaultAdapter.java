// Stand-in for renamed library code that only the support sources use: the members they call.
package adapter;

import transfer.Adapter;

public class DefaultAdapter implements Adapter {
}
