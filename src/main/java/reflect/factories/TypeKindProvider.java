/*
 * Returns a new random source on each call: FallbackRandomSource when AndroidVersion.SDK_INT is
 * null or at least 34, and DefaultRandomSource otherwise.
 */
package reflect.factories;

import random.DefaultRandomSource;

import app.random.RandomSourceBase;

import fallback.FallbackRandomSource;

import providers.KindProviderBase;

public class TypeKindProvider extends KindProviderBase {
    @Override
    public final RandomSourceBase getKindWithArity() {
        Integer num = AndroidVersion.SDK_INT;
        return (num == null || num.intValue() >= 34) ? new FallbackRandomSource() : new DefaultRandomSource();
    }
}
