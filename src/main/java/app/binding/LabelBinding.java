/*
 * Binds the label layout, whose root is itself the TextView. bind therefore does no lookup and has
 * no missing-ID error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.R;

public final class LabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as the root, exposed under a second name.
     */
    @NonNull
    public final TextView label;

    private LabelBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelBinding bind(@NonNull View rootView) {
        // Without this check the casts below would accept null and build a binding holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView label = (TextView) rootView;
        return new LabelBinding((TextView) rootView, label);
    }
}
