package res;

/**
 * Strings of the web-subscription info pages.
 */
public final class StringIds {
    public static final int manage_subscription_link_text = R.string.manage_subscription_link_text;
    public static final int web_activate_step_1 = R.string.web_activate_step_1;
    public static final int web_activate_step_2 = R.string.web_activate_step_2;
    public static final int web_activate_step_3 = R.string.web_activate_step_3;
    public static final int web_activate_step_4 = R.string.web_activate_step_4;
    public static final int web_activate_step_5 = R.string.web_activate_step_5;
    public static final int web_activate_step_6 = R.string.web_activate_step_6;
    public static final int web_cancel_app_step_1 = R.string.web_cancel_app_step_1;
    public static final int web_cancel_app_step_2 = R.string.web_cancel_app_step_2;
    public static final int web_cancel_app_step_3 = R.string.web_cancel_app_step_3;
    public static final int web_cancel_app_step_4 = R.string.web_cancel_app_step_4;
    public static final int web_cancel_app_step_5 = R.string.web_cancel_app_step_5;
    public static final int web_cancel_different_step_1 = R.string.web_cancel_different_step_1;
    public static final int web_cancel_different_step_2 = R.string.web_cancel_different_step_2;
    public static final int web_cancel_different_step_3 = R.string.web_cancel_different_step_3;
    public static final int web_cancel_header = R.string.web_cancel_header;
    public static final int web_cancel_step_1 = R.string.web_cancel_step_1;
    public static final int web_cancel_step_2 = R.string.web_cancel_step_2;
    public static final int web_cancel_step_3 = R.string.web_cancel_step_3;
    public static final int web_cancel_step_4 = R.string.web_cancel_step_4;
    public static final int web_cancel_step_5 = R.string.web_cancel_step_5;
    public static final int web_cancel_type_app = R.string.web_cancel_type_app;
    public static final int web_cancel_type_first = R.string.web_cancel_type_first;
    public static final int web_cancel_type_last = R.string.web_cancel_type_last;
    public static final int web_refund_header = R.string.web_refund_header;
    public static final int web_refund_steps_first_1 = R.string.web_refund_steps_first_1;
    public static final int web_refund_steps_first_2 = R.string.web_refund_steps_first_2;
    public static final int web_refund_steps_first_3 = R.string.web_refund_steps_first_3;
    public static final int web_refund_steps_second_1 = R.string.web_refund_steps_second_1;
    public static final int web_refund_steps_second_2 = R.string.web_refund_steps_second_2;
    public static final int web_refund_steps_second_3 = R.string.web_refund_steps_second_3;
}
