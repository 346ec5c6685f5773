// Stand-in for renamed library code that only the support sources use: the members they call.
package app.compat;

import compat.FitMath;

/** The same step as compat.FitMath under the name PlatformCompat.kt calls. */
public class TransitionMath {
    public static float interpolate(float start, float end, float from, float to, float fraction, boolean clamp) {
        return FitMath.lerp(start, end, from, to, fraction, clamp);
    }
}
