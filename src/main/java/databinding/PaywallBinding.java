package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.R;

/**
 * Holds the views of the paywall layout that the code reads: the header, the two price items
 * (PaywallItemBinding), the two plans (PaywallPlanBinding) and the legal links. The header views
 * come before the included items in the layout, so a shared id such as tvTitle finds the header's
 * view first.
 */
public final class PaywallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final MaterialButton btnBuy;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final PaywallItemBinding premiumItem;

    @NonNull
    public final PaywallItemBinding superPremiumItem;

    @NonNull
    public final PaywallPlanBinding firstPlan;

    @NonNull
    public final PaywallPlanBinding secondPlan;

    private PaywallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView btnClose, @NonNull TextView tvTitle, @NonNull TextView tvDiscount,
            @NonNull TextView tvOldPrice, @NonNull MaterialButton btnBuy, @NonNull TextView tvTerms,
            @NonNull TextView tvPolicy, @NonNull PaywallItemBinding premiumItem,
            @NonNull PaywallItemBinding superPremiumItem, @NonNull PaywallPlanBinding firstPlan,
            @NonNull PaywallPlanBinding secondPlan) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.tvDiscount = tvDiscount;
        this.tvOldPrice = tvOldPrice;
        this.btnBuy = btnBuy;
        this.tvTerms = tvTerms;
        this.tvPolicy = tvPolicy;
        this.premiumItem = premiumItem;
        this.superPremiumItem = superPremiumItem;
        this.firstPlan = firstPlan;
        this.secondPlan = secondPlan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaywallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.paywall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaywallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }
            id = R.id.tvOldPrice;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }
            id = R.id.btnBuy;
            MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }
            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }
            id = R.id.tvPolicy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }
            id = R.id.premiumItem;
            View premiumItem = ViewBindings.findChildViewById(rootView, id);
            if (premiumItem == null) {
                break missingId;
            }
            id = R.id.superPremiumItem;
            View superPremiumItem = ViewBindings.findChildViewById(rootView, id);
            if (superPremiumItem == null) {
                break missingId;
            }
            id = R.id.firstPlan;
            View firstPlan = ViewBindings.findChildViewById(rootView, id);
            if (firstPlan == null) {
                break missingId;
            }
            id = R.id.secondPlan;
            View secondPlan = ViewBindings.findChildViewById(rootView, id);
            if (secondPlan == null) {
                break missingId;
            }
            return new PaywallBinding((ConstraintLayout) rootView, ivClose, btnClose, tvTitle,
                    tvDiscount, tvOldPrice, btnBuy, tvTerms, tvPolicy,
                    PaywallItemBinding.bind(premiumItem), PaywallItemBinding.bind(superPremiumItem),
                    PaywallPlanBinding.bind(firstPlan), PaywallPlanBinding.bind(secondPlan));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
