/*
 * Empty abstract step between AbstractRegexMatch and AbstractRegexResult, adding no members.
 */
package app.regex;

public abstract class AbstractRegexGroups extends AbstractRegexMatch {
}
