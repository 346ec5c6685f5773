// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package transform;

public interface Transformer {
    Object apply(Object input);
}
