/*
 * Holds one qualified-name constant built from the kotlin.coroutines.experimental.Continuation
 * string.
 */
package app.net2;

public abstract class ContinuationHolder {
    public static final app.names.QualifiedName CONTINUATION = new app.names.QualifiedName("kotlin.coroutines.experimental.Continuation");
}
