/*
 * Exposes one shared SharedInstance, created at class initialization, as OBJECT.
 */
package app.net2;

public final class ObjectHolder {
    public static final SharedInstance OBJECT = new SharedInstance();
}
