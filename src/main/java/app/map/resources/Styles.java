package app.map.resources;

import app.R;

/**
 * Style ids of the map module.
 */
public final class Styles {
    public static final int mapTheme = R.style.MapTheme;
}
