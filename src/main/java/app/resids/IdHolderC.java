/*
 * Holds one int constant; as a compile-time constant, it is inlined wherever it is used.
 */
package app.resids;

public final class IdHolderC {
    public static final int resourceId = 2131100432;
}
