/*
 * Holds three int constants, which the compiler inlines at each use site.
 */
package app.resids;

public final class IdHolderF {
    public static final int firstId = 2131493025;

    public static final int secondId = 2131493169;

    public static final int thirdId = 2131493170;
}
