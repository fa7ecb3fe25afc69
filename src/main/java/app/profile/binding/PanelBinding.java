/*
 * Wraps a panel layout of four image views, a LinearLayout and two text views under a
 * ConstraintLayout root. inflate builds it from Layouts.panel and passes it to bind, which
 * searches the seven child ids in order and throws on the first one missing. Three accessors
 * return some of the same fields under the names the profile screen uses, so both kinds of name
 * reach the same view objects.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Ids;
import res.Layouts;

public final class PanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatImageView topIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView trailingIcon;

    @NonNull
    public final AppCompatImageView bottomIcon;

    @NonNull
    public final AppCompatImageView leadingIcon;

    /**
     * The parameters run leading, trailing, top and bottom icons, then the content layout and the
     * two texts. This order differs from the field declarations, and the call in bind must keep to
     * the parameter order.
     */
    private PanelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView leadingIcon,
                         @NonNull AppCompatImageView trailingIcon, @NonNull AppCompatImageView topIcon,
                         @NonNull AppCompatImageView bottomIcon, @NonNull LinearLayout contentLayout,
                         @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    // The names the profile screen reads these views under.
    @NonNull
    public AppCompatImageView getIvAvatar() {
        // Returns leadingIcon, the first view bind searches for.
        return leadingIcon;
    }

    @NonNull
    public AppCompatImageView getIvStar() {
        // Returns bottomIcon, the view found at Ids.panelBottomIcon.
        return bottomIcon;
    }

    @NonNull
    public TextView getTvProfileName() {
        // Returns subtitleText, not titleText, so the profile name is read from the view at
        // Ids.panelSubtitle.
        return subtitleText;
    }

    @NonNull
    public static PanelBinding bind(@NonNull View rootView) {
        // id is assigned before each search, so when a break exits the block it holds the view
        // that was missing. For example, if all icons and the content layout are found but
        // Ids.panelTitle is not, the message names Ids.panelTitle.
        int id;
        missing: {
            id = Ids.panelLeadingIcon;
            AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) break missing;
            id = Ids.panelTrailingIcon;
            AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) break missing;
            id = Ids.panelTopIcon;
            AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) break missing;
            id = Ids.panelBottomIcon;
            AppCompatImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomIcon == null) break missing;
            id = Ids.panelContentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missing;
            id = Ids.panelTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missing;
            id = Ids.panelSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missing;
            return new PanelBinding((ConstraintLayout)rootView, leadingIcon, trailingIcon, topIcon, bottomIcon, contentLayout, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so that layout params come from it. Attaching
        // happens afterwards, by hand, when attachToParent is true, and the parent must then not
        // be null.
        View root = inflater.inflate(Layouts.panel, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
