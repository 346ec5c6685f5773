// Stand-in for renamed library code that only the support sources use: the members they call.
package names;

import registry.InterceptorName;

public class InterceptorNames {
    public static final InterceptorName FIRST = new InterceptorName("first");
    public static final InterceptorName SECOND = new InterceptorName("second");
    public static final InterceptorName THIRD = new InterceptorName("third");
    public static final InterceptorName FOURTH = new InterceptorName("fourth");
    public static final InterceptorName FIFTH = new InterceptorName("fifth");
    public static final InterceptorName SIXTH = new InterceptorName("sixth");
    public static final InterceptorName DEFAULT = new InterceptorName("default");
}
