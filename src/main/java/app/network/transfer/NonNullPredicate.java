/*
 * Condition whose test depends on kind: kind 0 accepts any non-null input, and any other kind
 * accepts a Map.Entry whose key is non-null.
 */
package app.network.transfer;

import java.util.Map;

public final class NonNullPredicate implements filter.Condition {
    public final int kind;

    public NonNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object input) {
        switch (kind) {
            case 0:
                return input != null;
            default:
                return ((Map.Entry) input).getKey() != null;
        }
    }
}
