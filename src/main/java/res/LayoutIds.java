package res;

/**
 * Layouts that the bindings of this package inflate.
 */
public final class LayoutIds {
    public static final int itemButtons = R.layout.item_buttons;
    public static final int itemImageText = R.layout.item_image_text;
    public static final int itemInfo = R.layout.item_info;
    public static final int itemMap = R.layout.item_map;
    public static final int itemProgress = R.layout.item_progress;
    public static final int linearLayout = R.layout.linear_layout;
}
