// Stand-in for renamed library code that only the support sources use: the members they call.
package app.builtins;

import app.names.QualifiedName;

public class BuiltinNames {
    public static final QualifiedName BASE_PACKAGE = new QualifiedName("kotlin");
}
