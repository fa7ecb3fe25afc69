/*
 * Holds a single fixed int constant, DIMEN_ID, and nothing else.
 */
package app.res.ids3;

public final class DimenIds {

    public static final int DIMEN_ID = 2131100985;
}
