// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package track;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ScriptLoader {
    /** The text of an asset, or null when it cannot be read. */
    public static String load(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
