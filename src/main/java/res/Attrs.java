package res;

import com.find.connect.family.R;

/**
 * Theme attributes that the view helpers resolve.
 */
public final class Attrs {
    public static final int rippleColor = R.attr.colorControlHighlight;
}
