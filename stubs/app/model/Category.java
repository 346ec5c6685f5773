// Stand-in for renamed library code that only the support sources use: the members they call.
package app.model;

public enum Category {
    V0, V1, V2, V3, V4, V5, V6, V7, V8, V9, V10, V11, V12
}
