package plans;

import com.find.connect.family.R;

/**
 * Texts of the links under the plans.
 */
public final class PriceStrings {
    public static final int terms = R.string.compare_plans_terms;
    public static final int policy = R.string.compare_plans_policy;
}
