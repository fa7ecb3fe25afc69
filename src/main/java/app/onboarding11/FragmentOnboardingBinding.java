package app.onboarding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;
import databinding.TrialItemBinding;

/**
 * Binds R.layout.fragment_onboarding: the trial screen with one subscription item, its price (in the
 * price line or, in benefits mode, in the alternative price text), the buy button and the terms and
 * privacy links. The buy button is also read as continueButton and the exit icon as closeButton.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View viewTopInsetWorkaround;

    @NonNull
    public final LinearLayout onboardingContainer;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TrialItemBinding subscriptionItem;

    @NonNull
    public final FrameLayout flAlternativePrice;

    @NonNull
    public final TextView tvAlternativePriceText;

    @NonNull
    public final ShimmerFrameLayout benefitsShimmer;

    @NonNull
    public final TextView tvTrial122Price;

    @NonNull
    public final ShimmerFrameLayout priceShimmer;

    @NonNull
    public final TextView subscriptionExplained;

    @NonNull
    public final MaterialButton buyButton;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final TextView termsLink;

    @NonNull
    public final TextView privacyLink;

    private FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull View viewTopInsetWorkaround, @NonNull LinearLayout onboardingContainer, @NonNull ImageView ivExit, @NonNull ImageView closeButton, @NonNull TextView title, @NonNull TrialItemBinding subscriptionItem, @NonNull FrameLayout flAlternativePrice, @NonNull TextView tvAlternativePriceText, @NonNull ShimmerFrameLayout benefitsShimmer, @NonNull TextView tvTrial122Price, @NonNull ShimmerFrameLayout priceShimmer, @NonNull TextView subscriptionExplained, @NonNull MaterialButton buyButton, @NonNull MaterialButton continueButton, @NonNull TextView termsLink, @NonNull TextView privacyLink) {
        this.rootView = rootView;
        this.viewTopInsetWorkaround = viewTopInsetWorkaround;
        this.onboardingContainer = onboardingContainer;
        this.ivExit = ivExit;
        this.closeButton = closeButton;
        this.title = title;
        this.subscriptionItem = subscriptionItem;
        this.flAlternativePrice = flAlternativePrice;
        this.tvAlternativePriceText = tvAlternativePriceText;
        this.benefitsShimmer = benefitsShimmer;
        this.tvTrial122Price = tvTrial122Price;
        this.priceShimmer = priceShimmer;
        this.subscriptionExplained = subscriptionExplained;
        this.buyButton = buyButton;
        this.continueButton = continueButton;
        this.termsLink = termsLink;
        this.privacyLink = privacyLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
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
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        View viewTopInsetWorkaround = rootView.findViewById(R.id.viewTopInsetWorkaround);
        if (viewTopInsetWorkaround == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.viewTopInsetWorkaround)));
        }
        LinearLayout onboardingContainer = rootView.findViewById(R.id.onboardingContainer);
        if (onboardingContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.onboardingContainer)));
        }
        ImageView ivExit = rootView.findViewById(R.id.ivExit);
        if (ivExit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.ivExit)));
        }
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.title)));
        }
        TrialItemBinding subscriptionItem = TrialItemBinding.bind(rootView.findViewById(R.id.subscriptionItem));
        FrameLayout flAlternativePrice = rootView.findViewById(R.id.flAlternativePrice);
        if (flAlternativePrice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.flAlternativePrice)));
        }
        TextView tvAlternativePriceText = rootView.findViewById(R.id.tvAlternativePriceText);
        if (tvAlternativePriceText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvAlternativePriceText)));
        }
        ShimmerFrameLayout benefitsShimmer = rootView.findViewById(R.id.benefitsShimmer);
        if (benefitsShimmer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.benefitsShimmer)));
        }
        TextView tvTrial122Price = rootView.findViewById(R.id.tvTrial122Price);
        if (tvTrial122Price == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvTrial122Price)));
        }
        ShimmerFrameLayout priceShimmer = rootView.findViewById(R.id.priceShimmer);
        if (priceShimmer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.priceShimmer)));
        }
        TextView subscriptionExplained = rootView.findViewById(R.id.subscriptionExplained);
        if (subscriptionExplained == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.subscriptionExplained)));
        }
        MaterialButton buyButton = rootView.findViewById(R.id.buyButton);
        if (buyButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.buyButton)));
        }
        TextView termsLink = rootView.findViewById(R.id.termsLink);
        if (termsLink == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.termsLink)));
        }
        TextView privacyLink = rootView.findViewById(R.id.privacyLink);
        if (privacyLink == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.privacyLink)));
        }
        // closeButton is the same view as ivExit.
        ImageView closeButton = ivExit;
        // continueButton is the same view as buyButton.
        MaterialButton continueButton = buyButton;
        return new FragmentOnboardingBinding((LinearLayout) rootView, viewTopInsetWorkaround, onboardingContainer, ivExit, closeButton, title, subscriptionItem, flAlternativePrice, tvAlternativePriceText, benefitsShimmer, tvTrial122Price, priceShimmer, subscriptionExplained, buyButton, continueButton, termsLink, privacyLink);
    }
}
