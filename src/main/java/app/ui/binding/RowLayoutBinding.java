/*
 * Holds typed references to the views of a row whose root is a LinearLayout. bind casts the root,
 * looks up two icons, two side panels and two text views by ID, and throws on the first one that
 * is missing. There is no inflate method, so callers inflate the row themselves and pass its root
 * to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.layouts.ViewIds;

public final class RowLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    private RowLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView iconStart,
            @NonNull ImageView iconEnd,
            @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout rightPanel,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLayoutBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup. A root of another type fails with ClassCastException
        // before any missing-view check runs.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Each lookup reuses rootId, so a missing view's exception names the ID that was not
        // found. A view found under the right ID but of another type fails at its cast instead.
        int rootId = ViewIds.rowIconStart;
        // The icon IDs here are row-specific and separate from the icon IDs the form layouts use.
        ImageView iconStart = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (iconStart == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.rowIconEnd;
        ImageView iconEnd = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (iconEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.leftPanel;
        LinearLayout leftPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (leftPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.rightPanel;
        LinearLayout rightPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (rightPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.titleText;
        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.subtitleText;
        TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        // The root appears twice, as rootView and as contentLayout.
        return new RowLayoutBinding(rootLayout, rootLayout, iconStart, iconEnd, leftPanel, rightPanel, title, subtitle);
    }
}
