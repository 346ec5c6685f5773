// Stand-in for renamed library code that only the support sources use: the members they call.
package keys;

import java.security.MessageDigest;

public interface KeyUpdater {
    void updateDigest(byte[] buffer, Object value, MessageDigest digest);
}
