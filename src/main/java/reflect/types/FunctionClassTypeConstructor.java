/*
 * Type constructor whose supertypes depend on the kind of its function class descriptor. Function
 * gets a one-element list built by ﻝجﻭق with false, and SuspendFunction gets one built with true.
 * KFunction and KSuspendFunction get the empty list.
 */
package reflect.types;

import java.util.List;

import collections.EmptyCollections;

import types.AbstractTypeConstructor;

import storage.StorageManager;

import context.TypeConstructorContext;

import lists.Lists;

public final class FunctionClassTypeConstructor extends AbstractTypeConstructor {
    @Override
    public final List getSupertypes() {
        List supertypes;
        // Assumes the inherited declarationDescriptor is a FunctionClassDescriptor; any other type
        // throws ClassCastException here.
        FunctionClassDescriptor classDescriptor = (FunctionClassDescriptor) declarationDescriptor;
        int ordinal = classDescriptor.functionKind.ordinal();
        if (ordinal == 0) {
            supertypes = Lists.listOf(com.bumptech.glide.ufeb5ufeb1ufeedu639.ﻝجﻭق(classDescriptor, false));
        } else if (ordinal != 1) {
            return EmptyCollections.EMPTY_LIST;
        } else {
            supertypes = Lists.listOf(com.bumptech.glide.ufeb5ufeb1ufeedu639.ﻝجﻭق(classDescriptor, true));
        }
        return supertypes;
    }

    public FunctionClassTypeConstructor(StorageManager storageManager, TypeConstructorContext typeConstructorContext) {
        super(storageManager, typeConstructorContext);
    }
}
