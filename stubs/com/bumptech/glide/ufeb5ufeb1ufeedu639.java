// Stand-in for renamed library code that only the support sources use: the members they call.
package com.bumptech.glide;

import android.os.Build;

import reflect.types.FunctionClassDescriptor;

/** A renamed helper of kotlin-reflect and of the platform compat code. */
public class ufeb5ufeb1ufeedu639 {
    /** The supertype of a function class. */
    public static Object ﻝجﻭق(FunctionClassDescriptor descriptor, boolean suspend) {
        return suspend ? "kotlin.coroutines.SuspendFunction" : "kotlin.Function";
    }

    /** Android 10 or later. */
    public static boolean ﻙﺫتك() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** Android 13 or later. */
    public static boolean ﺵكـﻅ() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** Android 8 or later. */
    public static boolean ﺕفات() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
