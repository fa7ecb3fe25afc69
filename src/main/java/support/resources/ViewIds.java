package support.resources;

import app.R;

/**
 * Views looked up by the support screens.
 */
public final class ViewIds {
    public static final int toolbar = R.id.toolbar;
}
