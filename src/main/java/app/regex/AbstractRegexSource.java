/*
 * Empty abstract class extending AbstractRegexBase, with AbstractRegexCapture built on top of it.
 */
package app.regex;

public abstract class AbstractRegexSource extends AbstractRegexBase {
}
