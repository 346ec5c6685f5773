// Stand-in for renamed library code that only the support sources use: the members they call.
package platform;

import app.random.DefaultRandomSource;
import app.random.RandomSourceBase;

public class RandomProvider {
    public static final RandomProvider INSTANCE = new RandomProvider();

    public RandomSourceBase createSource() {
        return new DefaultRandomSource();
    }
}
