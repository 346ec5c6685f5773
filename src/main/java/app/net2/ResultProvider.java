/*
 * Single-method contract that gives a LookupResult for the requesting NameContext.
 */
package app.net2;

import app.names.NameContext;

public interface ResultProvider {
    LookupResult provide(NameContext requester);
}
