// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package mediautil;

public interface ViewHolderCallback {
    void invoke(Object listener);
}
