/*
 * Declares three operations: looking up a class model by key, testing whether a qualified and
 * simple name are accepted, and listing the values under a qualified name.
 */
package app.serial.api;

import java.util.Collection;

import naming.SimpleName;

public interface AdapterFactory {
    model.ClassModel getAdapter(naming.LookupKey type);

    boolean accepts(naming.QualifiedName name, SimpleName simpleName);

    Collection getValues(naming.QualifiedName name);
}
