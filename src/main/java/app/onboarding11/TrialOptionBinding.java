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

import com.facebook.shimmer.ShimmerFrameLayout;

import com.find.connect.family.R;

/**
 * Binds R.layout.item_trial_option, one selectable subscription option of a trial screen: its name, price, price detail, weekly deduction and the shimmer shown while the price loads.
 */
public final class TrialOptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deduction;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceDetail;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    private TrialOptionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deduction,
            @NonNull TextView name,
            @NonNull TextView price,
            @NonNull TextView priceDetail,
            @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.deduction = deduction;
        this.name = name;
        this.price = price;
        this.priceDetail = priceDetail;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrialOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trial_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrialOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.deduction;
            TextView deduction = ViewBindings.findChildViewById(rootView, id);
            if (deduction == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.price_detail;
            TextView priceDetail = ViewBindings.findChildViewById(rootView, id);
            if (priceDetail == null) {
                break missingId;
            }
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            return new TrialOptionBinding((LinearLayout) rootView,
                    deduction, name, price, priceDetail, shimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
