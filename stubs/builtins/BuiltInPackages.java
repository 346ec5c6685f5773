// Stand-in for renamed library code that only the support sources use: the members they call.
package builtins;

import descriptors.ClassDescriptor;

public class BuiltInPackages {
    public static final ClassDescriptor FUNCTION_PACKAGE = new ClassDescriptor() { };
    public static final ClassDescriptor SUSPEND_PACKAGE = new ClassDescriptor() { };
    public static final ClassDescriptor KFUNCTION_PACKAGE = new ClassDescriptor() { };
}
