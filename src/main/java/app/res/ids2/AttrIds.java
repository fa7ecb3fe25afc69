/*
 * Holds attribute IDs in one place. Two are integer literals and three are read from app.R.attr,
 * so only those three follow changes to the resources.
 */
package app.res.ids2;

public final class AttrIds {
    public static final int panelContentId = 2130903392;
    public static final int panelLayoutId = 2130903360;
    public static final int inviteTabsShape = app.R.attr.inviteTabsShapeColor;
    public static final int codeDigitShape = app.R.attr.codeDigitShapeColor;
    public static final int checkInTextColor = app.R.attr.checkInTextColor;
}
