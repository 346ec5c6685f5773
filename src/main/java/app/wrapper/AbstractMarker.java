/*
 * An empty abstract class with no members or behavior.
 */
package app.wrapper;

public abstract class AbstractMarker {
}
