/*
 * Four function class kinds, each pairing a package descriptor from BuiltInPackages with a base
 * simple name; KFunction and KSuspendFunction share one package. classIdForArity appends an arity
 * to that base name to build a ClassId, and ARITY_CACHE is one instance shared by every constant.
 */
package reflect.types;

import cache.ArityCache;

import builtins.BuiltInPackages;

import descriptors.ClassDescriptor;
import descriptors.ClassId;

public enum FunctionClassKind {
    Function(BuiltInPackages.FUNCTION_PACKAGE, "Function"),
    SuspendFunction(BuiltInPackages.SUSPEND_PACKAGE, "SuspendFunction"),
    KFunction(BuiltInPackages.KFUNCTION_PACKAGE, "KFunction"),
    KSuspendFunction(BuiltInPackages.KFUNCTION_PACKAGE, "KSuspendFunction");

    public static final ArityCache ARITY_CACHE = new ArityCache(15);
    public final String simpleName;
    public final ClassDescriptor packageFqName;

    /**
     * The order of constants matters, because FunctionClassTypeConstructor branches on ordinal:
     * Function must stay at 0 and SuspendFunction at 1.
     */
    FunctionClassKind(ClassDescriptor packageFqName, String simpleName) {
        this.packageFqName = packageFqName;
        this.simpleName = simpleName;
    }

    /**
     * The simple name and arity are joined under packageFqName, so "Function" with arity 2 gives
     * "Function2" in the Function package.
     */
    public final ClassId classIdForArity(int arity) {
        return new ClassId(this.packageFqName, this.simpleName + arity);
    }
}
