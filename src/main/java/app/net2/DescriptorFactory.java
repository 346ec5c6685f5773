/*
 * Factory contract that makes a source element from an extension point, a name, and begin and end
 * positions.
 */
package app.net2;

import app.model.ExtensionPoint;

public interface DescriptorFactory {
    app.source.SourceElement create(ExtensionPoint kind, String name,
                                    app.source.SourcePosition begin, app.source.SourcePosition end);
}
