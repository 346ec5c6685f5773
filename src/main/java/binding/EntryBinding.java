/*
 * Pairs an EntryData with an ItemData, holding both references in final fields.
 */
package binding;

import com.app.videoapp.ItemData;

import entry.EntryData;

public final class EntryBinding {
    public final EntryData entry;
    public final ItemData item;

    public EntryBinding(EntryData entry, ItemData item) {
        this.entry = entry;
        this.item = item;
    }
}
