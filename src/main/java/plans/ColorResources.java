package plans;

import com.find.connect.family.R;

/**
 * Colors of the plan screens.
 */
public final class ColorResources {
    public static final int link = R.color.compare_plans_link;
}
