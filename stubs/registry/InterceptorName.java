// Stand-in for renamed library code that only the support sources use: the members they call.
package registry;

public class InterceptorName {
    public final String name;

    public InterceptorName(String name) {
        this.name = name;
    }
}
