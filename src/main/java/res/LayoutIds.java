package res;

/**
 * Layouts that the bindings of this package inflate, and those of the web-subscription info pages.
 */
public final class LayoutIds {
    public static final int itemButtons = R.layout.item_buttons;
    public static final int itemImageText = R.layout.item_image_text;
    public static final int itemInfo = R.layout.item_info;
    public static final int itemMap = R.layout.item_map;
    public static final int itemProgress = R.layout.item_progress;
    public static final int linearLayout = R.layout.linear_layout;
    public static final int info_web_activate = R.layout.info_web_activate;
    public static final int info_web_cancel = R.layout.info_web_cancel;
    public static final int info_web_refund = R.layout.info_web_refund;
    public static final int subscription_web = R.layout.subscription_web;
}
