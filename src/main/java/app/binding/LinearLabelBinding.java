/*
 * Binds the linear_label layout, a LinearLayout wrapping one required TextView. inflate creates
 * the view, and bind finds the label below the root. With only one lookup there is no labeled
 * block, and the error for an absent view is raised in place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class LinearLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child found under R.id.label, unlike LabelBinding, where the label is the root itself.
     */
    @NonNull
    public final TextView label;

    private LinearLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearLabelBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.linear_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearLabelBinding bind(@NonNull View rootView) {
        int id = R.id.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            // The message is the fixed prefix plus the full resource name of R.id.label.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the lookup, so a root that is not a LinearLayout but does contain
        // the label throws ClassCastException here.
        return new LinearLabelBinding((LinearLayout) rootView, label);
    }
}
