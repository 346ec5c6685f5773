// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package search;

public interface QueryCallback {
    boolean onQuery(String query);
}
