package databinding;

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

/**
 * Binds R.layout.trial121: the trial screen with an introductory and a weekly subscription item.
 */
public final class TrialBinding121 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View viewTopInsetWorkaround;

    @NonNull
    public final LinearLayout onboardingContainer;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final TextView title;

    @NonNull
    public final TrialItemBinding introductoryItem;

    @NonNull
    public final TrialItemBinding weeklyItem;

    @NonNull
    public final MaterialButton buyButton;

    private TrialBinding121(@NonNull LinearLayout rootView, @NonNull View viewTopInsetWorkaround, @NonNull LinearLayout onboardingContainer, @NonNull ImageView ivExit, @NonNull TextView title, @NonNull TrialItemBinding introductoryItem, @NonNull TrialItemBinding weeklyItem, @NonNull MaterialButton buyButton) {
        this.rootView = rootView;
        this.viewTopInsetWorkaround = viewTopInsetWorkaround;
        this.onboardingContainer = onboardingContainer;
        this.ivExit = ivExit;
        this.title = title;
        this.introductoryItem = introductoryItem;
        this.weeklyItem = weeklyItem;
        this.buyButton = buyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrialBinding121 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.trial121, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrialBinding121 bind(@NonNull View rootView) {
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
        TrialItemBinding introductoryItem = TrialItemBinding.bind(rootView.findViewById(R.id.introductoryItem));
        TrialItemBinding weeklyItem = TrialItemBinding.bind(rootView.findViewById(R.id.weeklyItem));
        MaterialButton buyButton = rootView.findViewById(R.id.buyButton);
        if (buyButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.buyButton)));
        }
        return new TrialBinding121((LinearLayout) rootView, viewTopInsetWorkaround, onboardingContainer, ivExit, title, introductoryItem, weeklyItem, buyButton);
    }
}
