// Stand-in for renamed library code that only the support sources use: the members they call.
package fallback;

import app.random.RandomSourceBase;
import java.util.Random;

public class FallbackRandomSource extends RandomSourceBase {
    private final Random random = new Random();

    @Override
    public int nextValue() {
        return random.nextInt();
    }
}
