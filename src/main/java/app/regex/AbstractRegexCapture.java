/*
 * Empty abstract step between AbstractRegexSource and AbstractRegexMatch in the class chain.
 */
package app.regex;

public abstract class AbstractRegexCapture extends AbstractRegexSource {
}
