package app.res.ids3;

public final class DrawableIds {

    /**
     * Compile-time constants, inlined into callers; change them only with a full recompile.
     */
    public static final int DRAWABLE_ID_A = 2131165502;

    public static final int DRAWABLE_ID_B = 2131165529;
    public static final int checkInIcon = app.R.drawable.ic_check_in;
}
