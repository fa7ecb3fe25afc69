package consentres;

import com.find.connect.family.R;

/**
 * String ids that the consent screen reads.
 */
public final class ConsentStringIds {
    public static final int appName = R.string.app_name;
}
