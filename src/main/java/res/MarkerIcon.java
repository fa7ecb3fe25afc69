package res;

import com.find.connect.family.R;

/**
 * Icon drawable ids of the history list.
 */
public final class MarkerIcon {
    public static final int promo = R.drawable.ic_history_promo;
}
