package app.map.resources;

import app.R;

/**
 * String ids of the map module.
 */
public final class Strings {
    public static final int unknownLocationPlaceholder = R.string.map_unknown_location;
}
