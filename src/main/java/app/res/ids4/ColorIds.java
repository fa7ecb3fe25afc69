package app.res.ids4;

/**
 * These are set in a static initializer, so they are not compile-time constants.
 */
public final class ColorIds {

    public static final int primaryColorId;
    public static final int secondaryColorId;
    public static final int accentColorId;

    static {
        primaryColorId = 2131034334;
        secondaryColorId = 2131035020;
        accentColorId = 2131035402;
    }

}
