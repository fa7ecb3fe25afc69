package app.profile.res;

import com.find.connect.family.R;

/**
 * View ids of the profile settings screen.
 */
public final class ViewIds {
    /** The container that holds the child fragment showing the screen's errors. */
    public static final int errorContainer = R.id.errorContainer;
}
