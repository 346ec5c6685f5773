// Stand-in for renamed library code that only the support sources use: the members they call.
package providers;

import app.random.RandomSourceBase;

public abstract class KindProviderBase {
    public abstract RandomSourceBase getKindWithArity();
}
