/*
 * Binds the card item layout to typed fields. inflate() builds the view tree and passes its root
 * to bind(), which looks up each required child by ID and returns a holder of final fields, or
 * throws an exception naming the first ID it could not find. The layout's root doubles as the
 * container field, so container and getRoot() return the same FrameLayout.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Chip chip;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;

    /**
     * Private, so every instance comes from bind(), which has already checked that each view is
     * non-null.
     */
    private CardItemBinding(
        @NonNull FrameLayout rootView,
        @NonNull Chip chip,
        @NonNull MaterialCardView cardView,
        @NonNull ImageView iconImage,
        @NonNull LinearLayout contentLayout,
        @NonNull FrameLayout container,
        @NonNull ConstraintLayout infoLayout,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView captionText
    ) {
        this.rootView = rootView;
        this.chip = chip;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.container = container;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so when a lookup returns null it still holds
        // that lookup's ID for the error message. For example, if the chip and card are found but
        // iconImage is not, id equals Ids.iconImage at the throw.
        int id = Ids.cardChip;
        Chip chip = (Chip) ViewBindings.findChildViewById(rootView, id);
        if (chip != null) {
            id = Ids.cardView;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = Ids.iconImage;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = Ids.contentLayout;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        // The root itself is cast here rather than looked up, so id does not
                        // change. A root that is not a FrameLayout fails with ClassCastException
                        // instead of the missing-view message.
                        FrameLayout container = (FrameLayout) rootView;
                        id = Ids.cardInfoLayout;
                        ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (infoLayout != null) {
                            id = Ids.cardTitleText;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = Ids.subtitleText;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = Ids.captionText;
                                    TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (captionText != null) {
                                        // container is passed twice: once as the root returned by
                                        // getRoot() and once as the public container field.
                                        return new CardItemBinding(container, chip, cardView, iconImage, contentLayout, container, infoLayout, titleText, subtitleText, captionText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric ID into its
        // package:type/entry name, so the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent still supplies layout params, but inflate returns the
        // layout's own root, which bind() needs. Attaching happens separately, and a null parent
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(Layouts.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
