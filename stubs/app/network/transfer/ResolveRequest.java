// Stand-in for renamed library code that only the support sources use: the members they call.
package app.network.transfer;

import java.io.InputStream;

public abstract class ResolveRequest extends InputStream {
}
