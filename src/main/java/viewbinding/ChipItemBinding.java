/*
 * Binds the chip item layout. inflate() builds the tree and hands its root to bind(), which finds
 * the chip, icon and title views in that order, casts the root to ConstraintLayout, and throws an
 * exception naming the first missing ID.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

import com.google.android.material.chip.Chip;

public final class ChipItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Chip chip;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    private ChipItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Chip chip,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.chip = chip;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ChipItemBinding bind(@NonNull View rootView) {
        int id = Ids.chipItemChip;
        Chip chip = (Chip) ViewBindings.findChildViewById(rootView, id);
        if (chip != null) {
            id = Ids.iconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                // The titleText field is filled from the view whose ID is captionText, so this
                // lookup must stay in step with the layout if either name changes.
                id = Ids.captionText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The root is cast only after all three lookups succeed, so a root of another
                    // type raises ClassCastException rather than the missing-view message.
                    return new ChipItemBinding((ConstraintLayout) rootView, chip, iconImage, titleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChipItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned View is the item's own root. When
        // attachToParent is true, that root is added to parent afterwards.
        View root = inflater.inflate(Layouts.chipItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
