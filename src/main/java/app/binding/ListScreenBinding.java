/*
 * Binds an existing view holding a button, a divider, a RecyclerView and an empty-state text. It
 * is built only through bind, and MapScreenBinding calls bind on its infoPanel child. bind
 * requires all four children below a ConstraintLayout root. Two getters add access: one returns
 * the button field, and the other searches the tree for a view that bind never checks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.R;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.listButton.
     */
    @NonNull
    public final MaterialButton button;

    /**
     * Typed as a plain View, so any view class under R.id.divider is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    private ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull View divider, @NonNull RecyclerView list, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.button = button;
        this.divider = divider;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The add-member button, read by FriendsInviteController as btnAddMember. */
    @NonNull
    public MaterialButton getBtnAddMember() {
        return button;
    }

    /** The tvDialogTitle view of the list, looked up below the root on each call. */
    @NonNull
    public TextView getTvDialogTitle() {
        // bind does not require this view, so a binding is built even when it is absent, and
        // findViewById then returns null. Each call repeats the search from the root.
        return rootView.findViewById(R.id.tvDialogTitle);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // id holds the ID last tried, so the break reports the first of listButton, divider, list
        // and emptyText that is absent.
        int id;
        missingId: {
            id = R.id.listButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root is cast after all lookups. When MapScreenBinding.bind calls this, an
            // exception here or above leaves that bind too, carrying this class's message.
            return new ListScreenBinding((ConstraintLayout) rootView, button, divider, list,
                    emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
