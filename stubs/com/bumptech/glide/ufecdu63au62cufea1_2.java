// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package com.bumptech.glide;

public class ufecdu63au62cufea1_2 {
    public Tracker ﻭﻍﺫﻉ;

    public interface Tracker {
        void ﻝجﻭق(ufecdu63au62cufea1_2 requestTracker);
    }
}
