package app.res.ids3;

public final class ColorIds {

    /**
     * Compile-time constant, inlined into callers; change it only with a full recompile.
     */
    public static final int COLOR_ID = 2131035401;
}
