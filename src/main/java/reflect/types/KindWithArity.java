/*
 * Immutable pair of a FunctionClassKind and an arity, with equals, hashCode and toString over both
 * fields so instances work as map or set keys.
 */
package reflect.types;

public final class KindWithArity {
    public final FunctionClassKind kind;
    public final int arity;

    public KindWithArity(FunctionClassKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindWithArity)) {
            return false;
        }
        KindWithArity kindWithArity = (KindWithArity) obj;
        FunctionClassKind functionClassKind = kindWithArity.kind;
        if (this.kind == functionClassKind) {
            if (this.arity == kindWithArity.arity) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Enum constants hash by identity, so the result is stable within a run; equal objects
        // share kind and arity and so hash alike, and arity 2 adds 2 to 31 times the kind's hash.
        return this.arity + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ")";
    }
}
