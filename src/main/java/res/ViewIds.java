package res;

/**
 * View ids of the web-subscription info pages. A step item's number and text are the ids of the shared step layout.
 */
public final class ViewIds {
    public static final int info_web_refund_header = R.id.info_web_refund_header;
    public static final int open_web_button = R.id.open_web_button;
    public static final int refund_steps_first = R.id.refund_steps_first;
    public static final int refund_steps_second = R.id.refund_steps_second;
    public static final int step_number = R.id.subscription_info_step_number;
    public static final int step_text = R.id.subscription_info_step_text;
    public static final int subscription_info_header = R.id.subscription_info_header;
    public static final int subscription_info_title = R.id.subscription_info_title;
    public static final int subscription_info_type_app = R.id.subscription_info_type_app;
    public static final int subscription_info_type_first = R.id.subscription_info_type_first;
    public static final int subscription_info_type_last = R.id.subscription_info_type_last;
    public static final int subscription_steps = R.id.subscription_steps;
    public static final int subscription_steps_app = R.id.subscription_steps_app;
    public static final int subscription_steps_different = R.id.subscription_steps_different;
    public static final int subscription_web_view = R.id.subscription_web_view;
}
