package resources;

/**
 * Layouts that the bindings of this package inflate.
 */
public final class Layouts {
    public static final int cardItem = R.layout.card_item;
    public static final int chipItem = R.layout.chip_item;
    public static final int imageText = R.layout.image_text;
    public static final int placeDetails = R.layout.place_details;
    public static final int plain = R.layout.plain;
    public static final int screen = R.layout.resources_screen;
    public static final int textPair = R.layout.text_pair;
}
