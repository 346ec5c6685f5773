// Stand-in for renamed library code that only the support sources use: the members they call.
package charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class TextCharsets {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
}
