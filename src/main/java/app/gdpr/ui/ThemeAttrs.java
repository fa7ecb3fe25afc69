package app.gdpr.ui;

import com.find.connect.family.R;

/**
 * Theme attributes that the consent screens' clickable links resolve.
 */
public final class ThemeAttrs {
    public static final int UNDERLINE = R.attr.gdprLinkUnderline;
    public static final int LINK_COLOR = R.attr.gdprLinkColor;
}
