package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.find.connect.family.R;

/**
 * Binds R.layout.compare_plans: the two plans, each with its selection mark, the buy button and
 * the terms and policy links.
 */
public final class ComparePlansBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout premiumPlan;

    @NonNull
    public final ImageView premiumPlanSelection;

    @NonNull
    public final FrameLayout superPremiumPlan;

    @NonNull
    public final ImageView superPremiumPlanSelection;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvPolicy;

    private ComparePlansBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvTitle, @NonNull FrameLayout premiumPlan,
            @NonNull ImageView premiumPlanSelection, @NonNull FrameLayout superPremiumPlan,
            @NonNull ImageView superPremiumPlanSelection, @NonNull Button btnBuy,
            @NonNull TextView tvTerms, @NonNull TextView tvPolicy) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.premiumPlan = premiumPlan;
        this.premiumPlanSelection = premiumPlanSelection;
        this.superPremiumPlan = superPremiumPlan;
        this.superPremiumPlanSelection = superPremiumPlanSelection;
        this.btnBuy = btnBuy;
        this.tvTerms = tvTerms;
        this.tvPolicy = tvPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComparePlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.compare_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComparePlansBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ComparePlansBinding(
                (LinearLayout) rootView,
                rootView.findViewById(R.id.ivClose),
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.premiumPlan),
                rootView.findViewById(R.id.premiumPlanSelection),
                rootView.findViewById(R.id.superPremiumPlan),
                rootView.findViewById(R.id.superPremiumPlanSelection),
                rootView.findViewById(R.id.btnBuy),
                rootView.findViewById(R.id.tvTerms),
                rootView.findViewById(R.id.tvPolicy));
    }
}
