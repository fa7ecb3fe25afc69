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

import com.google.android.material.button.MaterialButton;

import com.find.connect.family.R;

/**
 * Binds R.layout.onboarding_trial, the trial screen with an introductory and a weekly option.
 */
public final class OnboardingTrialBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton buyButton;

    @NonNull
    public final TextView firstLink;

    @NonNull
    public final TrialOptionBinding introductoryItem;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ConstraintLayout onboardingContainer;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView secondLink;

    @NonNull
    public final View viewTopInsetWorkaround;

    @NonNull
    public final TrialOptionBinding weeklyItem;

    private OnboardingTrialBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton buyButton,
            @NonNull TextView firstLink,
            @NonNull TrialOptionBinding introductoryItem,
            @NonNull ImageView ivExit,
            @NonNull ConstraintLayout onboardingContainer,
            @NonNull TextView priceText,
            @NonNull TextView secondLink,
            @NonNull View viewTopInsetWorkaround,
            @NonNull TrialOptionBinding weeklyItem) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.firstLink = firstLink;
        this.introductoryItem = introductoryItem;
        this.ivExit = ivExit;
        this.onboardingContainer = onboardingContainer;
        this.priceText = priceText;
        this.secondLink = secondLink;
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
    public MaterialButton getContinueButton() {
        return buyButton;
    }

    @NonNull
    public ImageView getCloseButton() {
        return ivExit;
    }

    @NonNull
    public TrialOptionBinding getIntroductoryOption() {
        return introductoryItem;
    }

    @NonNull
    public TrialOptionBinding getSubscriptionOption() {
        return weeklyItem;
    }

    @NonNull
    public static OnboardingTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_trial, parent, false);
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
            id = R.id.buy_button;
            MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.first_link;
            TextView firstLink = ViewBindings.findChildViewById(rootView, id);
            if (firstLink == null) {
                break missingId;
            }
            id = R.id.introductory_item;
            View introductoryItem = ViewBindings.findChildViewById(rootView, id);
            if (introductoryItem == null) {
                break missingId;
            }
            TrialOptionBinding binding_introductoryItem = TrialOptionBinding.bind(introductoryItem);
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
            id = R.id.second_link;
            TextView secondLink = ViewBindings.findChildViewById(rootView, id);
            if (secondLink == null) {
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
            TrialOptionBinding binding_weeklyItem = TrialOptionBinding.bind(weeklyItem);
            return new OnboardingTrialBinding((FrameLayout) rootView,
                    buyButton, firstLink, binding_introductoryItem, ivExit, onboardingContainer, priceText, secondLink, viewTopInsetWorkaround, binding_weeklyItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
