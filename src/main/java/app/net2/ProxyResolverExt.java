/*
 * Adds two resolvers that take a descriptor, a scalar kind and a fallback source element, and
 * return an Object.
 */
package app.net2;

import app.model.ScalarKind;

public interface ProxyResolverExt extends ProxyLookup {
    Object resolveFallback(Descriptor descriptor, ScalarKind kind, app.source.SourceElement fallback);
    Object resolveWith(Descriptor descriptor, ScalarKind kind, app.source.SourceElement fallback);
}
