package resources;

/**
 * View ids that the bindings of this package look their views up by.
 */
public final class Ids {
    public static final int actionButton = R.id.actionButton;
    public static final int actionImage = R.id.actionImage;
    public static final int addressInput = R.id.addressInput;
    public static final int addressInputLayout = R.id.addressInputLayout;
    public static final int captionText = R.id.captionText;
    public static final int cardChip = R.id.cardChip;
    public static final int cardInfoLayout = R.id.cardInfoLayout;
    public static final int cardTitleText = R.id.cardTitleText;
    public static final int cardView = R.id.cardView;
    public static final int chip = R.id.chip;
    public static final int chipItemChip = R.id.chipItemChip;
    public static final int contentLayout = R.id.contentLayout;
    public static final int detailsLayout = R.id.detailsLayout;
    public static final int divider = R.id.divider;
    public static final int iconImage = R.id.iconImage;
    public static final int imageIcon = R.id.imageIcon;
    public static final int imageTitle = R.id.imageTitle;
    public static final int infoLayout = R.id.infoLayout;
    public static final int mapLayout = R.id.mapLayout;
    public static final int mapView = R.id.mapView;
    public static final int nameInput = R.id.nameInput;
    public static final int nameInputLayout = R.id.nameInputLayout;
    public static final int placeIconImage = R.id.placeIconImage;
    public static final int primaryButton = R.id.primaryButton;
    public static final int primaryText = R.id.primaryText;
    public static final int progressBar = R.id.progressBar;
    public static final int radiusSlider = R.id.radiusSlider;
    public static final int radiusView = R.id.radiusView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int screenRecyclerView = R.id.screenRecyclerView;
    public static final int screenTitle = R.id.screenTitle;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int secondaryText = R.id.secondaryText;
    public static final int spacer = R.id.spacer;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
}
