package app.onboarding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import com.find.connect.family.R;

/**
 * Binds R.layout.fragment_onboarding, the trial screen with one subscription and its price text.
 */
public final class FragmentOnboardingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout benefitsShimmer;

    @NonNull
    public final MaterialButton buyButton;

    @NonNull
    public final FrameLayout flAlternativePrice;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ConstraintLayout onboardingContainer;

    @NonNull
    public final ShimmerFrameLayout priceShimmer;

    @NonNull
    public final TextView privacyLink;

    @NonNull
    public final TextView subscriptionExplained;

    @NonNull
    public final SubscriptionItemBinding subscriptionItem;

    @NonNull
    public final TextView termsLink;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAlternativePriceText;

    @NonNull
    public final TextView tvTrial122Price;

    @NonNull
    public final View viewTopInsetWorkaround;

    private FragmentOnboardingBinding(@NonNull FrameLayout rootView,
            @NonNull ShimmerFrameLayout benefitsShimmer,
            @NonNull MaterialButton buyButton,
            @NonNull FrameLayout flAlternativePrice,
            @NonNull ImageView ivExit,
            @NonNull ConstraintLayout onboardingContainer,
            @NonNull ShimmerFrameLayout priceShimmer,
            @NonNull TextView privacyLink,
            @NonNull TextView subscriptionExplained,
            @NonNull SubscriptionItemBinding subscriptionItem,
            @NonNull TextView termsLink,
            @NonNull TextView title,
            @NonNull TextView tvAlternativePriceText,
            @NonNull TextView tvTrial122Price,
            @NonNull View viewTopInsetWorkaround) {
        this.rootView = rootView;
        this.benefitsShimmer = benefitsShimmer;
        this.buyButton = buyButton;
        this.flAlternativePrice = flAlternativePrice;
        this.ivExit = ivExit;
        this.onboardingContainer = onboardingContainer;
        this.priceShimmer = priceShimmer;
        this.privacyLink = privacyLink;
        this.subscriptionExplained = subscriptionExplained;
        this.subscriptionItem = subscriptionItem;
        this.termsLink = termsLink;
        this.title = title;
        this.tvAlternativePriceText = tvAlternativePriceText;
        this.tvTrial122Price = tvTrial122Price;
        this.viewTopInsetWorkaround = viewTopInsetWorkaround;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // The names the screens that share this layout read these views under.
    @NonNull
    public MaterialButton getContinueButton() {
        return buyButton;
    }

    @NonNull
    public ImageView getCloseButton() {
        return ivExit;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.benefits_shimmer;
            ShimmerFrameLayout benefitsShimmer = ViewBindings.findChildViewById(rootView, id);
            if (benefitsShimmer == null) {
                break missingId;
            }
            id = R.id.buy_button;
            MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.fl_alternative_price;
            FrameLayout flAlternativePrice = ViewBindings.findChildViewById(rootView, id);
            if (flAlternativePrice == null) {
                break missingId;
            }
            id = R.id.iv_exit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }
            id = R.id.onboarding_container;
            ConstraintLayout onboardingContainer = ViewBindings.findChildViewById(rootView, id);
            if (onboardingContainer == null) {
                break missingId;
            }
            id = R.id.price_shimmer;
            ShimmerFrameLayout priceShimmer = ViewBindings.findChildViewById(rootView, id);
            if (priceShimmer == null) {
                break missingId;
            }
            id = R.id.privacy_link;
            TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
            if (privacyLink == null) {
                break missingId;
            }
            id = R.id.subscription_explained;
            TextView subscriptionExplained = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionExplained == null) {
                break missingId;
            }
            id = R.id.subscription_item;
            View subscriptionItem = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionItem == null) {
                break missingId;
            }
            SubscriptionItemBinding binding_subscriptionItem = SubscriptionItemBinding.bind(subscriptionItem);
            id = R.id.terms_link;
            TextView termsLink = ViewBindings.findChildViewById(rootView, id);
            if (termsLink == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_alternative_price_text;
            TextView tvAlternativePriceText = ViewBindings.findChildViewById(rootView, id);
            if (tvAlternativePriceText == null) {
                break missingId;
            }
            id = R.id.tv_trial122_price;
            TextView tvTrial122Price = ViewBindings.findChildViewById(rootView, id);
            if (tvTrial122Price == null) {
                break missingId;
            }
            id = R.id.view_top_inset_workaround;
            View viewTopInsetWorkaround = ViewBindings.findChildViewById(rootView, id);
            if (viewTopInsetWorkaround == null) {
                break missingId;
            }
            return new FragmentOnboardingBinding((FrameLayout) rootView,
                    benefitsShimmer, buyButton, flAlternativePrice, ivExit, onboardingContainer, priceShimmer, privacyLink, subscriptionExplained, binding_subscriptionItem, termsLink, title, tvAlternativePriceText, tvTrial122Price, viewTopInsetWorkaround);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
