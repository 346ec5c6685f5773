// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package trackselection;

public class SelectionParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
