/*
 * Builds two public static values once, when the class loads: an ordered set of interceptor keys
 * made from six names, and a separate default key.
 */
package app.decode;

import java.util.LinkedHashSet;

import collections.ArrayUtils;

import registry.InterceptorKey;
import registry.InterceptorName;

import names.InterceptorNames;

public abstract class InterceptorRegistry {
    public static final LinkedHashSet interceptors;
    public static final InterceptorKey defaultInterceptor;

    static {
        Iterable asList = ArrayUtils.asList(new InterceptorName[]{
                InterceptorNames.FIRST, InterceptorNames.SECOND, InterceptorNames.THIRD,
                InterceptorNames.FOURTH, InterceptorNames.FIFTH, InterceptorNames.SIXTH
        });
        // A LinkedHashSet keeps the six keys in the order listed, and drops any key that equals
        // one already added.
        LinkedHashSet set = new LinkedHashSet();
        for (Object interceptor : (Iterable<InterceptorName>) asList) {
            set.add(InterceptorKey.of((InterceptorName) interceptor));
        }
        interceptors = set;
        // The default key is kept apart and is not added to the set.
        defaultInterceptor = InterceptorKey.of(InterceptorNames.DEFAULT);
    }
}
