package databinding;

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
 * Binds R.layout.trial_134, the trial screen with one price line; TrialPresenter134 renders it as TrialBinding134.
 */
public final class OnboardingTrialBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnBuy;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ConstraintLayout onboardingContainer;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView tvTrialPolicy;

    @NonNull
    public final TextView tvTrialTerms;

    private OnboardingTrialBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton btnBuy,
            @NonNull ImageView ivExit,
            @NonNull ConstraintLayout onboardingContainer,
            @NonNull TextView priceText,
            @NonNull ShimmerFrameLayout shimmer,
            @NonNull TextView tvTrialPolicy,
            @NonNull TextView tvTrialTerms) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.ivExit = ivExit;
        this.onboardingContainer = onboardingContainer;
        this.priceText = priceText;
        this.shimmer = shimmer;
        this.tvTrialPolicy = tvTrialPolicy;
        this.tvTrialTerms = tvTrialTerms;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // The names the screens that share this layout read these views under.
    @NonNull
    public MaterialButton getPrimaryButton() {
        return btnBuy;
    }

    @NonNull
    public ImageView getDismissButton() {
        return ivExit;
    }

    @NonNull
    public TextView getTermsText() {
        return tvTrialTerms;
    }

    @NonNull
    public TextView getPrivacyText() {
        return tvTrialPolicy;
    }

    @NonNull
    public static OnboardingTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.trial_134, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingTrialBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_buy;
            MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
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
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.tv_trial_policy;
            TextView tvTrialPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvTrialPolicy == null) {
                break missingId;
            }
            id = R.id.tv_trial_terms;
            TextView tvTrialTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTrialTerms == null) {
                break missingId;
            }
            return new OnboardingTrialBinding((FrameLayout) rootView,
                    btnBuy, ivExit, onboardingContainer, priceText, shimmer, tvTrialPolicy, tvTrialTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
