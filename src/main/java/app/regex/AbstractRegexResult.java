/*
 * Empty abstract class extending AbstractRegexGroups; it declares no members of its own.
 */
package app.regex;

public abstract class AbstractRegexResult extends AbstractRegexGroups {
}
