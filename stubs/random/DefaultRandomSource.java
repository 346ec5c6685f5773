// Stand-in for renamed library code that only the support sources use: the members they call.
package random;

import app.random.RandomSourceBase;
import java.util.concurrent.ThreadLocalRandom;

public class DefaultRandomSource extends RandomSourceBase {
    @Override
    public int nextValue() {
        return ThreadLocalRandom.current().nextInt();
    }
}
