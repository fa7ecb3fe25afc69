/*
 * Holds two int constants, which the compiler inlines at each use site.
 */
package app.resids;

public final class IdHolderB {
    public static final int firstId = 2131034178;

    public static final int secondId = 2131034325;
}
