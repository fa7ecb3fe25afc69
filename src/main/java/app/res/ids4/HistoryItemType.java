package app.res.ids4;

import com.find.connect.family.R;

/**
 * Item types of the history details, and the trip item's background.
 */
public final class HistoryItemType {
    public static final int TRIP = 1;
    public static final int backgroundId = R.drawable.history_item_background;
}
