/*
 * Abstract base with three loosely typed slots and a kind flag that the chosen constructor fixes,
 * while subclasses supply getType. The three-argument constructor sets kind 0 and fills the slots,
 * and the no-argument one sets kind 1 and leaves them null. putExtra stores string pairs in extra,
 * and toString shows the type only for kind 0.
 */
package app.net2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.events.Settings;

public abstract class Descriptor {

    public Object meta;
    public Object extra;
    public Object value;
    /**
     * 0 for a descriptor built from type info, 1 otherwise; toString switches on it.
     */
    public final int kind;

    public Descriptor() {
        this.kind = 1;
    }

    /**
     * The slots are filled crosswise: the type info goes to value, the meta info to extra, and the
     * settings to meta.
     */
    public Descriptor(app.types.TypeInfo value, app.meta.MetaInfo meta, Settings settings) {
        this.kind = 0;
        this.value = value;
        this.extra = meta;
        this.meta = settings;
    }

    public void putExtra(String key, String value) {
        HashMap map;
        // extra must be null or a HashMap here; when null, a LinkedHashMap is created, so keys
        // keep insertion order.
        if ((map = (HashMap) extra) == null)
            map = (HashMap) (extra = new LinkedHashMap());
        map.put(key, value);
    }

    public abstract app.names.QualifiedName getType();

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return getClass().getSimpleName() + ": " + getType();
            default:
                return super.toString();
        }
    }

}
