// Stand-in for renamed library code that only the support sources use: the members they call.
package storage;

public class StorageDefaults {
    public static final Object key = new Object();
}
