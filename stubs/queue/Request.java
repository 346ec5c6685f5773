// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package queue;

public class Request {
    public Method method;

    public static class Method {
        public Object backend;
    }
}
