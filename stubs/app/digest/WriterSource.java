// Stand-in for renamed library code that only the support sources use: the members they call.
package app.digest;

public interface WriterSource {
    ByteSink getRegistry();
}
