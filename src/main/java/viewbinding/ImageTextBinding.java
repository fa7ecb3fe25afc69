/*
 * Binds the image-and-text layout. bind() looks up the icon, the action image and the title, in
 * that order, under the given root. inflate() creates that root from the layout and optionally
 * attaches it before binding.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final TextView titleText;

    private ImageTextBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView iconImage,
        @NonNull AppCompatImageView actionImage,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress. If actionImage is absent, the exception reports
        // Ids.actionImage, because the earlier icon lookup has already succeeded.
        int id = Ids.imageIcon;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = Ids.actionImage;
            // The view found under this ID must be an AppCompatImageView or a subclass, or this
            // cast throws ClassCastException.
            AppCompatImageView actionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionImage != null) {
                id = Ids.imageTitle;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    return new ImageTextBinding((ConstraintLayout) rootView, iconImage, actionImage, titleText);
                }
            }
        }
        // Only reached after a null lookup. The resource name of the ID still held in id becomes
        // part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root that bind() casts. If parent is
        // null, attachToParent must be false, or addView throws.
        View root = inflater.inflate(Layouts.imageText, parent, false);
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
