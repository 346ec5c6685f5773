// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package media;

public class Format {
    public int width = -1;
    public int height = -1;

    /** The pixel count, or -1 when either side is unknown. */
    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
