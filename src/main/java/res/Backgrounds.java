package res;

import com.find.connect.family.R;

/**
 * Background drawable ids of the history list.
 */
public final class Backgrounds {
    public static final int promo = R.drawable.bg_history_promo;
}
