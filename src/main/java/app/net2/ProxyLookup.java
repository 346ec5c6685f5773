/*
 * Lookup contract with nine methods. Six take a Descriptor and return a List, narrowed by a
 * ScalarKind, a ConverterKind, or a LookupKey with an index or a from/to range and a ListKind. The
 * other three return ArrayLists built from a LookupRoot, an ExtensionPoint or a OneofKind, the
 * last two with a TypeInfo.
 */
package app.net2;

import java.util.ArrayList;
import java.util.List;

import app.lookup.LookupKey;
import app.model.ConverterKind;
import app.model.ExtensionPoint;
import app.model.ListKind;
import app.model.OneofKind;
import app.model.ScalarKind;
import app.types.TypeInfo;

public interface ProxyLookup {
    List findAll(Descriptor descriptor, ScalarKind kind);
    List findAllFiltered(Descriptor descriptor, ScalarKind kind);
    List findByIndex(Descriptor descriptor, ConverterKind kind);
    List findByKey(Descriptor descriptor, LookupKey key, int index);
    List findByKeyCached(Descriptor descriptor, LookupKey key, int index);
    List findRange(Descriptor descriptor, LookupKey key, int from, int to, ListKind kind);
    ArrayList listAll(LookupRoot proxyPt);
    ArrayList collectList(ExtensionPoint immutableKind, TypeInfo ptKindBits);
    ArrayList collectListOf(OneofKind immutableKind, TypeInfo ptKindBits);
}
