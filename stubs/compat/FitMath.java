// Stand-in for renamed library code that only the support sources use: the members they call.
package compat;

public class FitMath {
    /** The value between start and end at fraction, when the fraction lies between from and to. */
    public static float lerp(float start, float end, float from, float to, float fraction, boolean clamp) {
        if (clamp && (fraction < 0 || fraction > 1)) {
            fraction = Math.max(0, Math.min(1, fraction));
        }
        if (fraction < from) {
            return start;
        }
        if (fraction > to) {
            return end;
        }
        return start + (fraction - from) / (to - from) * (end - start);
    }
}
