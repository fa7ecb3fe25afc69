/*
 * Binds the frame_button layout, a FrameLayout root holding a button and two text views. It uses
 * the same path as the other bindings: inflate hands the new root to bind. bind requires all three
 * children and reports the first absent one by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.R;

public final class FrameButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Called only from bind, once all three lookups have returned views.
     */
    private FrameButtonBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton button, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only supplies layout params. A true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.frame_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in the order button, titleView, subtitleView, and id keeps the last one
            // tried for the error message.
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The root is cast after the lookups, so a root that is not a FrameLayout throws
            // ClassCastException here.
            return new FrameButtonBinding((FrameLayout) rootView, button, titleView, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
