package app.onboarding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.find.connect.family.R;

/**
 * Binding for one onboarding benefits page: three benefit lines and an info text.
 */
public final class BenefitsPageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvFirstBenefit;

    @NonNull
    public final TextView tvSecondBenefit;

    @NonNull
    public final TextView tvThirdBenefit;

    @NonNull
    public final TextView tvInfoText;

    private BenefitsPageBinding(@NonNull LinearLayout root, @NonNull TextView tvFirstBenefit,
            @NonNull TextView tvSecondBenefit, @NonNull TextView tvThirdBenefit,
            @NonNull TextView tvInfoText) {
        this.root = root;
        this.tvFirstBenefit = tvFirstBenefit;
        this.tvSecondBenefit = tvSecondBenefit;
        this.tvThirdBenefit = tvThirdBenefit;
        this.tvInfoText = tvInfoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BenefitsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_benefits_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BenefitsPageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_first_benefit;
            TextView tvFirstBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstBenefit == null) {
                break missingId;
            }
            id = R.id.tv_second_benefit;
            TextView tvSecondBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondBenefit == null) {
                break missingId;
            }
            id = R.id.tv_third_benefit;
            TextView tvThirdBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdBenefit == null) {
                break missingId;
            }
            id = R.id.tv_info_text;
            TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoText == null) {
                break missingId;
            }
            return new BenefitsPageBinding((LinearLayout) rootView, tvFirstBenefit, tvSecondBenefit,
                    tvThirdBenefit, tvInfoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
