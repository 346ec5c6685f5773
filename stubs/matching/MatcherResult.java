// Stand-in for renamed library code that only the support sources use: the members they call.
package matching;

public class MatcherResult {
    public final Object matcher;

    public MatcherResult(Object matcher) {
        this.matcher = matcher;
    }
}
