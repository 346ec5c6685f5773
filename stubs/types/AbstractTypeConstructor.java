// Stand-in for renamed library code that only the support sources use: the members they call.
package types;

import context.TypeConstructorContext;
import java.util.List;
import storage.StorageManager;

public abstract class AbstractTypeConstructor {
    public Object declarationDescriptor;

    public AbstractTypeConstructor(StorageManager storageManager, TypeConstructorContext context) {
    }

    public abstract List getSupertypes();
}
