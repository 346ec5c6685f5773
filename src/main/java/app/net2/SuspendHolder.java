/*
 * Holds the kotlin.suspend qualified name; class initialization also builds a matching MemberName.
 */
package app.net2;

public abstract class SuspendHolder {
    public static final app.names.QualifiedName SUSPEND = new app.names.QualifiedName("kotlin.suspend");

    static {
        new app.names.MemberName(app.builtins.BuiltinNames.BASE_PACKAGE, app.names.Identifier.of("suspend"));
    }
}
