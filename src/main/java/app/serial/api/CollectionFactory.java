/*
 * Declares builders that take a class model and return a collection shaped as a set, a map, a
 * list, or a named array.
 */
package app.serial.api;

import java.util.Collection;

import naming.SimpleName;

public interface CollectionFactory {
    Collection getSetOf(model.ClassModel classModel);

    Collection getMapOf(model.ClassModel classModel);

    Collection getListOf(model.ClassModel classModel);

    Collection getArrayOf(SimpleName name, model.ClassModel classModel);
}
