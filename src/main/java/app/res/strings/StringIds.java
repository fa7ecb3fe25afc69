/*
 * Two int resource id constants; as compile-time constants they are inlined.
 */
package app.res.strings;

public final class StringIds {
    public static final int firstId = 2131886879;
    public static final int secondId = 2131886972;
}
