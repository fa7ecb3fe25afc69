package res;

/**
 * Layouts that the bindings of this package inflate.
 */
public final class Layouts {
    public static final int dialogButtons = R.layout.dialog_buttons;
    public static final int panel = R.layout.panel;
    public static final int screen = R.layout.res_screen;
    public static final int sections = R.layout.sections;
    public static final int switches = R.layout.switches;
}
