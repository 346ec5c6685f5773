// Stand-in for renamed library code that only the support sources use: the members they call.
package com.bumptech.glide;

import reflect.types.FunctionClassDescriptor;

/** A renamed helper of kotlin-reflect. */
public class ufeb5ufeb1ufeedu639 {
    /** The supertype of a function class. */
    public static Object ﻝجﻭق(FunctionClassDescriptor descriptor, boolean suspend) {
        return suspend ? "kotlin.coroutines.SuspendFunction" : "kotlin.Function";
    }
}
