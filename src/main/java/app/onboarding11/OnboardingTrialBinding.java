package app.onboarding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;
import databinding.TrialItemBinding;

/**
 * Binds R.layout.onboarding_trial: the trial screen with an introductory and a weekly option, the
 * price text, the buy button and two links. The options are also read as introductoryOption and
 * subscriptionOption, the buy button as continueButton and the exit icon as closeButton.
 */
public final class OnboardingTrialBinding implements ViewBinding {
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
    public final TrialItemBinding introductoryItem;

    @NonNull
    public final TrialItemBinding introductoryOption;

    @NonNull
    public final TrialItemBinding weeklyItem;

    @NonNull
    public final TrialItemBinding subscriptionOption;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final MaterialButton buyButton;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final TextView firstLink;

    @NonNull
    public final TextView secondLink;

    private OnboardingTrialBinding(@NonNull LinearLayout rootView, @NonNull View viewTopInsetWorkaround, @NonNull LinearLayout onboardingContainer, @NonNull ImageView ivExit, @NonNull ImageView closeButton, @NonNull TrialItemBinding introductoryItem, @NonNull TrialItemBinding introductoryOption, @NonNull TrialItemBinding weeklyItem, @NonNull TrialItemBinding subscriptionOption, @NonNull TextView priceText, @NonNull MaterialButton buyButton, @NonNull MaterialButton continueButton, @NonNull TextView firstLink, @NonNull TextView secondLink) {
        this.rootView = rootView;
        this.viewTopInsetWorkaround = viewTopInsetWorkaround;
        this.onboardingContainer = onboardingContainer;
        this.ivExit = ivExit;
        this.closeButton = closeButton;
        this.introductoryItem = introductoryItem;
        this.introductoryOption = introductoryOption;
        this.weeklyItem = weeklyItem;
        this.subscriptionOption = subscriptionOption;
        this.priceText = priceText;
        this.buyButton = buyButton;
        this.continueButton = continueButton;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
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
        TrialItemBinding introductoryItem = TrialItemBinding.bind(rootView.findViewById(R.id.introductoryItem));
        TrialItemBinding weeklyItem = TrialItemBinding.bind(rootView.findViewById(R.id.weeklyItem));
        TextView priceText = rootView.findViewById(R.id.priceText);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.priceText)));
        }
        MaterialButton buyButton = rootView.findViewById(R.id.buyButton);
        if (buyButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.buyButton)));
        }
        TextView firstLink = rootView.findViewById(R.id.firstLink);
        if (firstLink == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.firstLink)));
        }
        TextView secondLink = rootView.findViewById(R.id.secondLink);
        if (secondLink == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.secondLink)));
        }
        // closeButton is the same view as ivExit.
        ImageView closeButton = ivExit;
        // introductoryOption is the same view as introductoryItem.
        TrialItemBinding introductoryOption = introductoryItem;
        // subscriptionOption is the same view as weeklyItem.
        TrialItemBinding subscriptionOption = weeklyItem;
        // continueButton is the same view as buyButton.
        MaterialButton continueButton = buyButton;
        return new OnboardingTrialBinding((LinearLayout) rootView, viewTopInsetWorkaround, onboardingContainer, ivExit, closeButton, introductoryItem, introductoryOption, weeklyItem, subscriptionOption, priceText, buyButton, continueButton, firstLink, secondLink);
    }
}
