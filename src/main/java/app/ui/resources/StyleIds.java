/*
 * Holds three int style constants; as static final primitives they are inlined into referencing
 * code at compile time.
 */
package app.ui.resources;

/**
 * Resource ids.
 */
public final class StyleIds {
    public static final int primaryStyle = 2131886440;
    public static final int secondaryStyle = 2131886441;
    public static final int accentStyle = 2131886442;
}
