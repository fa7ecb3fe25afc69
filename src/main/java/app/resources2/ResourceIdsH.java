/*
 * Holds one int constant, fixed once during class initialization.
 */
package app.resources2;

public final class ResourceIdsH {
    public static final int id;

    static {
        id = 2131952593;
    }
}
