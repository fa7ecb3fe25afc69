package mapresources;

/**
 * Theme attribute of the initials' text colour on the friend avatar marker.
 */
public final class MarkerIcon {
    public static final int defaultIcon = R.attr.colorOnPrimary;
}
