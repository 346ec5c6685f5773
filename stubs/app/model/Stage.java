// Stand-in for renamed library code that only the support sources use: the members they call.
package app.model;

public enum Stage {
    V0, V1, V2, V3
}
