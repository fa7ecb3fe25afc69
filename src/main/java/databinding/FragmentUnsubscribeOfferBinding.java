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
 * Binds R.layout.fragment_unsubscribe_offer: the offer's timer, the weekly and yearly prices and buttons, and the legal links.
 */
public final class FragmentUnsubscribeOfferBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnWeekly;

    @NonNull
    public final MaterialButton btnYearly;

    @NonNull
    public final ConstraintLayout clUnsubscribeOfferContainer;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ShimmerFrameLayout sflWeeklyPrice;

    @NonNull
    public final ShimmerFrameLayout sflYearlyPrice;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvWeeklyPrice;

    @NonNull
    public final TextView tvYearlyPrice;

    private FragmentUnsubscribeOfferBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton btnWeekly,
            @NonNull MaterialButton btnYearly,
            @NonNull ConstraintLayout clUnsubscribeOfferContainer,
            @NonNull ImageView imgClose,
            @NonNull ShimmerFrameLayout sflWeeklyPrice,
            @NonNull ShimmerFrameLayout sflYearlyPrice,
            @NonNull TextView tvPrivacy,
            @NonNull TextView tvTerms,
            @NonNull TextView tvTimer,
            @NonNull TextView tvWeeklyPrice,
            @NonNull TextView tvYearlyPrice) {
        this.rootView = rootView;
        this.btnWeekly = btnWeekly;
        this.btnYearly = btnYearly;
        this.clUnsubscribeOfferContainer = clUnsubscribeOfferContainer;
        this.imgClose = imgClose;
        this.sflWeeklyPrice = sflWeeklyPrice;
        this.sflYearlyPrice = sflYearlyPrice;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
        this.tvTimer = tvTimer;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvYearlyPrice = tvYearlyPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnsubscribeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_unsubscribe_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnsubscribeOfferBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_weekly;
            MaterialButton btnWeekly = ViewBindings.findChildViewById(rootView, id);
            if (btnWeekly == null) {
                break missingId;
            }
            id = R.id.btn_yearly;
            MaterialButton btnYearly = ViewBindings.findChildViewById(rootView, id);
            if (btnYearly == null) {
                break missingId;
            }
            id = R.id.cl_unsubscribe_offer_container;
            ConstraintLayout clUnsubscribeOfferContainer = ViewBindings.findChildViewById(rootView, id);
            if (clUnsubscribeOfferContainer == null) {
                break missingId;
            }
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.sfl_weekly_price;
            ShimmerFrameLayout sflWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
            if (sflWeeklyPrice == null) {
                break missingId;
            }
            id = R.id.sfl_yearly_price;
            ShimmerFrameLayout sflYearlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (sflYearlyPrice == null) {
                break missingId;
            }
            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }
            id = R.id.tv_terms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }
            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }
            id = R.id.tv_weekly_price;
            TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyPrice == null) {
                break missingId;
            }
            id = R.id.tv_yearly_price;
            TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyPrice == null) {
                break missingId;
            }
            return new FragmentUnsubscribeOfferBinding((FrameLayout) rootView,
                    btnWeekly, btnYearly, clUnsubscribeOfferContainer, imgClose, sflWeeklyPrice, sflYearlyPrice, tvPrivacy, tvTerms, tvTimer, tvWeeklyPrice, tvYearlyPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
