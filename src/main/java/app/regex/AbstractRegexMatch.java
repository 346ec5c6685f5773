/*
 * Empty abstract step between AbstractRegexCapture and AbstractRegexGroups, adding no members.
 */
package app.regex;

public abstract class AbstractRegexMatch extends AbstractRegexCapture {
}
