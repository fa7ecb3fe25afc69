package app.resources;

/**
 * Resource ID constants for user interface elements
 * These provide human-readable names for resource IDs
 */
public final class ResourceIds {
    /**
     * Resource ID for TITLE_RES
     */
    public static final int TITLE_RES = 2131886118;

    /**
     * Resource ID for MESSAGE_RES
     */
    public static final int MESSAGE_RES = 2131886119;

    /**
     * Resource ID for BUTTON_RES
     */
    public static final int BUTTON_RES = 2131886985;
}
