// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package track;

public class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();
    public boolean close;
    public float area;
    public long duration;
}
