package specialoffer;

/**
 * Fonts of the special offer timer.
 */
public final class Fonts {
    public static final int timerFont = R.font.offer_timer;
}
