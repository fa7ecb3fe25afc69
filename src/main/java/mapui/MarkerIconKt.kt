package mapui

import app.R

/**
 * Theme attribute of the initials' text colour on the map's avatar markers.
 */
val MarkerIcon: Int = R.attr.colorOnPrimary
