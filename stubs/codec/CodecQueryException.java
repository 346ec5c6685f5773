// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package codec;

public class CodecQueryException extends Exception {
}
