/*
 * Holds one int constant; as a compile-time constant, it is inlined wherever it is used.
 */
package app.resids;

public final class IdHolderA {
    public static final int resourceId = 2130903378;
}
