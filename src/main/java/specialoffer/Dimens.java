package specialoffer;

/**
 * Dimensions of the special offer timer.
 */
public final class Dimens {
    public static final int timerDigitSize = R.dimen.offer_timer_digit_size;
    public static final int timerCornerRadius = R.dimen.offer_timer_corner_radius;
    public static final int timerTextSize = R.dimen.offer_timer_text_size;
    public static final int timerColonWidth = R.dimen.offer_timer_colon_width;
}
