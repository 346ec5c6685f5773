// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package listener;

public class ListenerParams {
    public Listener listener;
    public int id;
    public String name;
    public Object value;
    public Object data;
    public Object extra;

    public interface Listener {
        void onStart(int id, String name, Object value, Object data, Object extra, ListenerParams params);
    }
}
