// Stand-in for renamed library code that only the support sources use: the members they call.
package transfer;

import app.util.FileLookup;

/** The disk store a cache writes through: FileLookup's members. */
public interface DiskStore extends FileLookup {
}
