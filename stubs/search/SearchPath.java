// Stand-in for renamed library code that only the support sources use: the members they call.
package search;

public interface SearchPath {
}
