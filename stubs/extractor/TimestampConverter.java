// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package extractor;

public interface TimestampConverter {
    long adjustTimestamp(long normalizedTimestampUs);
}
