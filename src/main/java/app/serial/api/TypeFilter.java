/*
 * Declares a test of whether a member of a class model matches.
 */
package app.serial.api;

import members.MemberModel;

public interface TypeFilter {
    boolean matches(model.ClassModel classModel, MemberModel member);
}
