/*
 * Two int resource ids held as compile-time constants, inlined wherever they are referenced.
 */
package app.res.ids;

public final class LayoutIds {
    public static final int firstResourceId = 2131492963;
    public static final int secondResourceId = 2131493024;
}
