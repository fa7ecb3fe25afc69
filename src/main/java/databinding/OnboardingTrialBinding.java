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
 * Binds R.layout.trial_134, the trial screen of features 1.21 and 1.34: a title, two subscription options, one price line, the buy button and the legal links. TrialPresenter121 and TrialPresenter134 render it under their own names.
 */
public final class OnboardingTrialBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnBuy;

    @NonNull
    public final app.onboarding11.TrialOptionBinding introductoryItem;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ConstraintLayout onboardingContainer;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvTrialPolicy;

    @NonNull
    public final TextView tvTrialTerms;

    @NonNull
    public final View viewTopInsetWorkaround;

    @NonNull
    public final app.onboarding11.TrialOptionBinding weeklyItem;

    private OnboardingTrialBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton btnBuy,
            @NonNull app.onboarding11.TrialOptionBinding introductoryItem,
            @NonNull ImageView ivExit,
            @NonNull ConstraintLayout onboardingContainer,
            @NonNull TextView priceText,
            @NonNull ShimmerFrameLayout shimmer,
            @NonNull TextView title,
            @NonNull TextView tvTrialPolicy,
            @NonNull TextView tvTrialTerms,
            @NonNull View viewTopInsetWorkaround,
            @NonNull app.onboarding11.TrialOptionBinding weeklyItem) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.introductoryItem = introductoryItem;
        this.ivExit = ivExit;
        this.onboardingContainer = onboardingContainer;
        this.priceText = priceText;
        this.shimmer = shimmer;
        this.title = title;
        this.tvTrialPolicy = tvTrialPolicy;
        this.tvTrialTerms = tvTrialTerms;
        this.viewTopInsetWorkaround = viewTopInsetWorkaround;
        this.weeklyItem = weeklyItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // The names the screens that share this layout read these views under.
    @NonNull
    public MaterialButton getBuyButton() {
        return btnBuy;
    }

    @NonNull
    public MaterialButton getPrimaryButton() {
        return btnBuy;
    }

    @NonNull
    public MaterialButton getContinueButton() {
        return btnBuy;
    }

    @NonNull
    public ImageView getDismissButton() {
        return ivExit;
    }

    @NonNull
    public ImageView getCloseButton() {
        return ivExit;
    }

    @NonNull
    public TextView getTermsText() {
        return tvTrialTerms;
    }

    @NonNull
    public TextView getTermsButton() {
        return tvTrialTerms;
    }

    @NonNull
    public TextView getPrivacyText() {
        return tvTrialPolicy;
    }

    @NonNull
    public TextView getPrivacyButton() {
        return tvTrialPolicy;
    }

    @NonNull
    public app.onboarding11.TrialOptionBinding getFirstSubscriptionOption() {
        return introductoryItem;
    }

    @NonNull
    public app.onboarding11.TrialOptionBinding getSecondSubscriptionOption() {
        return weeklyItem;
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
            id = R.id.introductory_item;
            View introductoryItem = ViewBindings.findChildViewById(rootView, id);
            if (introductoryItem == null) {
                break missingId;
            }
            app.onboarding11.TrialOptionBinding binding_introductoryItem = app.onboarding11.TrialOptionBinding.bind(introductoryItem);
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
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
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
            id = R.id.view_top_inset_workaround;
            View viewTopInsetWorkaround = ViewBindings.findChildViewById(rootView, id);
            if (viewTopInsetWorkaround == null) {
                break missingId;
            }
            id = R.id.weekly_item;
            View weeklyItem = ViewBindings.findChildViewById(rootView, id);
            if (weeklyItem == null) {
                break missingId;
            }
            app.onboarding11.TrialOptionBinding binding_weeklyItem = app.onboarding11.TrialOptionBinding.bind(weeklyItem);
            return new OnboardingTrialBinding((FrameLayout) rootView,
                    btnBuy, binding_introductoryItem, ivExit, onboardingContainer, priceText, shimmer, title, tvTrialPolicy, tvTrialTerms, viewTopInsetWorkaround, binding_weeklyItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
