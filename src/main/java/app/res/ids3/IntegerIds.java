package app.res.ids3;

public final class IntegerIds {

    /**
     * Compile-time constants, inlined into callers; change them only with a full recompile.
     */
    public static final int INTEGER_ID_A = 2131492965;

    public static final int INTEGER_ID_B = 2131493027;

    public static final int INTEGER_ID_C = 2131493028;
}
