/*
 * Callback contract through which an AbstractRegexCapture value is handed to a binder.
 */
package app.ui.tabs;

import app.regex.AbstractRegexCapture;

public interface ContentBinder {

    void bind(AbstractRegexCapture data);
}
