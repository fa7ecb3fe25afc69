/*
 * Binds the control_panel layout. inflate creates it, and bind looks up its eight required
 * children below the root, then casts the root to ConstraintLayout and wraps everything in one
 * holder. A missing child stops bind at that point with a NullPointerException naming the child's
 * resource, so no partly filled binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.R;

public final class ControlPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    /**
     * A ConstraintLayout positioning aid rather than a drawn view, yet bind requires it like the
     * others, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Found under R.id.panelTitleText, not under an ID matching the field name.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * Only bind calls this, after all eight lookups have succeeded, so none of the arguments is
     * null.
     */
    private ControlPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull MaterialButton tertiaryButton, @NonNull Guideline guideline,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.guideline = guideline;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only supplies layout params. A true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.control_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlPanelBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a break leaves the labeled block it still
        // holds the ID that failed. Of several absent views, only the first in this order is
        // reported.
        int id;
        missingId: {
            id = R.id.primaryButton;
            // A view of another class under this ID fails the assignment with ClassCastException.
            // A root that is not a ViewGroup makes this first lookup return null.
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.tertiaryButton;
            MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.panelTitleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a root of the wrong type passes
            // all eight lookups and then throws ClassCastException.
            return new ControlPanelBinding((ConstraintLayout) rootView, primaryButton,
                    secondaryButton, tertiaryButton, guideline, icon, titleText, subtitleText,
                    footerText);
        }
        // Example: if the footer were absent, the seven earlier lookups succeed, id is
        // R.id.footerText, and the message is the fixed prefix followed by that ID's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
