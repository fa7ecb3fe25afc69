package res;

/**
 * View ids that the bindings of this package look their views up by.
 */
public final class Ids {
    public static final int backButton = R.id.backButton;
    public static final int buttonRow = R.id.buttonRow;
    public static final int cancelButton = R.id.cancelButton;
    public static final int cardFirstSection = R.id.cardFirstSection;
    public static final int cardSecondSection = R.id.cardSecondSection;
    public static final int cardSection = R.id.cardSection;
    public static final int cardThirdSection = R.id.cardThirdSection;
    public static final int contentFrame = R.id.contentFrame;
    public static final int dialogPositiveButton = R.id.dialogPositiveButton;
    public static final int dialogTitle = R.id.dialogTitle;
    public static final int divider = R.id.divider;
    public static final int fifthSwitch = R.id.fifthSwitch;
    public static final int firstSection = R.id.firstSection;
    public static final int firstSwitch = R.id.firstSwitch;
    public static final int fourthSwitch = R.id.fourthSwitch;
    public static final int headerAge = R.id.headerAge;
    public static final int headerArrow = R.id.headerArrow;
    public static final int headerAvatar = R.id.headerAvatar;
    public static final int headerBadge = R.id.headerBadge;
    public static final int headerEmail = R.id.headerEmail;
    public static final int headerName = R.id.headerName;
    public static final int headerStatus = R.id.headerStatus;
    public static final int infoEndLayout = R.id.infoEndLayout;
    public static final int infoLeadingIcon = R.id.infoLeadingIcon;
    public static final int infoPrimaryText = R.id.infoPrimaryText;
    public static final int infoSecondaryText = R.id.infoSecondaryText;
    public static final int infoStartLayout = R.id.infoStartLayout;
    public static final int infoTrailingIcon = R.id.infoTrailingIcon;
    public static final int messageText = R.id.messageText;
    public static final int panelBottomIcon = R.id.panelBottomIcon;
    public static final int panelContentLayout = R.id.panelContentLayout;
    public static final int panelLeadingIcon = R.id.panelLeadingIcon;
    public static final int panelSection = R.id.panelSection;
    public static final int panelSubtitle = R.id.panelSubtitle;
    public static final int panelTitle = R.id.panelTitle;
    public static final int panelTopIcon = R.id.panelTopIcon;
    public static final int panelTrailingIcon = R.id.panelTrailingIcon;
    public static final int profileHeader = R.id.profileHeader;
    public static final int rowButton = R.id.rowButton;
    public static final int rowIcon = R.id.rowIcon;
    public static final int rowTitle = R.id.rowTitle;
    public static final int secondSection = R.id.secondSection;
    public static final int secondSwitch = R.id.secondSwitch;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int sectionsPanel = R.id.sectionsPanel;
    public static final int seventhSwitch = R.id.seventhSwitch;
    public static final int sixthSwitch = R.id.sixthSwitch;
    public static final int spacer = R.id.spacer;
    public static final int thirdSection = R.id.thirdSection;
    public static final int thirdSwitch = R.id.thirdSwitch;
    public static final int toolbar = R.id.toolbar;
}
