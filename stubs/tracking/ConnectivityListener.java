// Stand-in for renamed library code that only the support sources use: the members they call.
package tracking;

public interface ConnectivityListener {
    void setPaused(boolean isPaused);
}
