/*
 * Binds the screen layout whose root is a CoordinatorLayout. bind() finds the action button,
 * divider, list and title under the root, in that order, and inflate() builds the tree and binds
 * it. The root is exposed both through getRoot() and through the public rootLayout field.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

import com.google.android.material.button.MaterialButton;

public final class ScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    private ScreenBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull MaterialButton actionButton,
        @NonNull CoordinatorLayout rootLayout,
        @NonNull View divider,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        int id = Ids.actionButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            // rootLayout is the root cast, not looked up, and the cast comes right after the
            // button check. A root of another type therefore throws ClassCastException before the
            // divider lookup runs.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
            id = Ids.divider;
            // divider is kept as a plain View with no cast, so a view of any class with this ID
            // satisfies the binding.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                // If the list is missing after the button and divider are found, id holds
                // Ids.screenRecyclerView and the exception names it.
                id = Ids.screenRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = Ids.screenTitle;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        return new ScreenBinding(rootLayout, actionButton, rootLayout, divider, recyclerView, titleText);
                    }
                }
            }
        }
        // Only reached after a null lookup. The name of the ID left in id is appended to the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned View is the CoordinatorLayout root. A null
        // parent is allowed only when attachToParent is false, since addView is then skipped.
        View root = inflater.inflate(Layouts.screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
