// Stand-in for renamed library code that only the support sources use: the members they call.
package registry;

public class InterceptorKey {
    public final InterceptorName name;

    private InterceptorKey(InterceptorName name) {
        this.name = name;
    }

    public static InterceptorKey of(InterceptorName name) {
        return new InterceptorKey(name);
    }
}
