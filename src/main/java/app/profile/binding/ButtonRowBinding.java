/*
 * Holds typed references to a button row's root ConstraintLayout and its button, icon and title.
 * It is built only through bind, which ScreenBinding calls on the row it finds inside the screen
 * layout. bind looks up each child id in a fixed order and either returns a filled binding or
 * throws, naming the first id it could not find.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import res.Ids;

public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;

    private ButtonRowBinding(@NonNull ConstraintLayout rootView,
                             @NonNull MaterialButton button,
                             @NonNull AppCompatImageView icon,
                             @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View view) {
        int id = Ids.rowButton;
        missing: {
            com.google.android.material.button.MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missing;
            }

            id = Ids.rowIcon;
            androidx.appcompat.widget.AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missing;
            }

            id = Ids.rowTitle;
            androidx.appcompat.widget.AppCompatTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missing;
            }

            // The cast requires the passed view itself to be a ConstraintLayout. Any other type
            // fails here with ClassCastException, after all three children were found.
            return new ButtonRowBinding((ConstraintLayout) view, button, icon, title);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
