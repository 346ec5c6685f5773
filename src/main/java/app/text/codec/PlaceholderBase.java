/*
 * Declares an abstract class with no members, so it serves only as a supertype.
 */
package app.text.codec;

public abstract class PlaceholderBase
 {
}
