package offerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dradario.familytracker.feature.specialoffer.ui.TimerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import specialoffer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the special_offer layout that the code reads; bind throws when one is missing.
 */
public final class SpecialOfferBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flSpecialOfferRoot;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View dashedBackground;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final TextView tvSpecialOfferPrice;

    @NonNull
    public final TimerView timerView;

    @NonNull
    public final MaterialButton buyButton;

    @NonNull
    public final TextView termsText;

    private SpecialOfferBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flSpecialOfferRoot,
            @NonNull ImageView closeButton,
            @NonNull TextView titleText,
            @NonNull TextView discountText,
            @NonNull TextView descriptionText,
            @NonNull View dashedBackground,
            @NonNull ShimmerFrameLayout shimmerView,
            @NonNull TextView tvSpecialOfferPrice,
            @NonNull TimerView timerView,
            @NonNull MaterialButton buyButton,
            @NonNull TextView termsText) {
        this.rootView = rootView;
        this.flSpecialOfferRoot = flSpecialOfferRoot;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.discountText = discountText;
        this.descriptionText = descriptionText;
        this.dashedBackground = dashedBackground;
        this.shimmerView = shimmerView;
        this.tvSpecialOfferPrice = tvSpecialOfferPrice;
        this.timerView = timerView;
        this.buyButton = buyButton;
        this.termsText = termsText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialOfferBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.special_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialOfferBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.discountText;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.dashedBackground;
            View dashedBackground = ViewBindings.findChildViewById(rootView, id);
            if (dashedBackground == null) {
                break missingId;
            }
            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            id = R.id.tvSpecialOfferPrice;
            TextView tvSpecialOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialOfferPrice == null) {
                break missingId;
            }
            id = R.id.timerView;
            TimerView timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }
            id = R.id.buyButton;
            MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.termsText;
            TextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            return new SpecialOfferBinding((FrameLayout) rootView, (FrameLayout) rootView, closeButton, titleText, discountText, descriptionText, dashedBackground, shimmerView, tvSpecialOfferPrice, timerView, buyButton, termsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
