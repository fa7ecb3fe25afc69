package support.resources;

import app.R;

/**
 * Layouts of the support screens.
 */
public final class LayoutIds {
    public static final int manageSubscription = R.layout.manage_subscription;
}
