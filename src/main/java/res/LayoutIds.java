package res;

/**
 * Layout resources of the web-subscription info pages.
 */
public final class LayoutIds {
    public static final int info_web_activate = R.layout.info_web_activate;
    public static final int info_web_cancel = R.layout.info_web_cancel;
    public static final int info_web_refund = R.layout.info_web_refund;
    public static final int subscription_web = R.layout.subscription_web;
}
