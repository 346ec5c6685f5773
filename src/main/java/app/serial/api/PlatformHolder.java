/*
 * Holds a single shared qualified name for kotlin.internal.PlatformDependent.
 */
package app.serial.api;

public abstract class PlatformHolder {

    public static final naming.QualifiedName platform =
            new naming.QualifiedName("kotlin.internal.PlatformDependent");
}
