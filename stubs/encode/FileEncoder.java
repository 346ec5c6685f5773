// Stand-in for renamed library code that only the support sources use: the members they call.
package encode;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
