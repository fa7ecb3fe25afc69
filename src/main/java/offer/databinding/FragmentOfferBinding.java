package offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import offer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the fragment_offer layout that the code reads; bind throws when one is missing.
 */
public final class FragmentOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLimitedTimeOfferContainer;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final TextView tvSavePercent;

    @NonNull
    public final TextView tvSavePercentSuffix;

    @NonNull
    public final MaterialButton btnClaimOffer;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final ShimmerFrameLayout shimmerDiscountPrice;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final ShimmerFrameLayout shimmerFullPrice;

    @NonNull
    public final TextView tvFullPrice;

    @NonNull
    public final LinearLayout llTimerContainer;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTermsOfUse;

    @NonNull
    public final TextView tvPrivacyPolicy;

    private FragmentOfferBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLimitedTimeOfferContainer,
            @NonNull ImageView ivExit,
            @NonNull TextView tvSavePercent,
            @NonNull TextView tvSavePercentSuffix,
            @NonNull MaterialButton btnClaimOffer,
            @NonNull MaterialButton btnContinue,
            @NonNull ShimmerFrameLayout shimmerDiscountPrice,
            @NonNull TextView tvDiscountPrice,
            @NonNull ShimmerFrameLayout shimmerFullPrice,
            @NonNull TextView tvFullPrice,
            @NonNull LinearLayout llTimerContainer,
            @NonNull TextView tvTimer,
            @NonNull TextView tvTermsOfUse,
            @NonNull TextView tvPrivacyPolicy) {
        this.rootView = rootView;
        this.clLimitedTimeOfferContainer = clLimitedTimeOfferContainer;
        this.ivExit = ivExit;
        this.tvSavePercent = tvSavePercent;
        this.tvSavePercentSuffix = tvSavePercentSuffix;
        this.btnClaimOffer = btnClaimOffer;
        this.btnContinue = btnContinue;
        this.shimmerDiscountPrice = shimmerDiscountPrice;
        this.tvDiscountPrice = tvDiscountPrice;
        this.shimmerFullPrice = shimmerFullPrice;
        this.tvFullPrice = tvFullPrice;
        this.llTimerContainer = llTimerContainer;
        this.tvTimer = tvTimer;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfferBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivExit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }
            id = R.id.tvSavePercent;
            TextView tvSavePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePercent == null) {
                break missingId;
            }
            id = R.id.tvSavePercentSuffix;
            TextView tvSavePercentSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePercentSuffix == null) {
                break missingId;
            }
            id = R.id.btnClaimOffer;
            MaterialButton btnClaimOffer = ViewBindings.findChildViewById(rootView, id);
            if (btnClaimOffer == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.shimmerDiscountPrice;
            ShimmerFrameLayout shimmerDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (shimmerDiscountPrice == null) {
                break missingId;
            }
            id = R.id.tvDiscountPrice;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }
            id = R.id.shimmerFullPrice;
            ShimmerFrameLayout shimmerFullPrice = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFullPrice == null) {
                break missingId;
            }
            id = R.id.tvFullPrice;
            TextView tvFullPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFullPrice == null) {
                break missingId;
            }
            id = R.id.llTimerContainer;
            LinearLayout llTimerContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTimerContainer == null) {
                break missingId;
            }
            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }
            id = R.id.tvTermsOfUse;
            TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsOfUse == null) {
                break missingId;
            }
            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            return new FragmentOfferBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivExit, tvSavePercent, tvSavePercentSuffix, btnClaimOffer, btnContinue, shimmerDiscountPrice, tvDiscountPrice, shimmerFullPrice, tvFullPrice, llTimerContainer, tvTimer, tvTermsOfUse, tvPrivacyPolicy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
