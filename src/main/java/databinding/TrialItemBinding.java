package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.find.connect.family.R;

/**
 * Binds R.layout.trial_item: one subscription option of a trial screen (name, description, price,
 * price detail, deduction) with the shimmer shown while its price loads.
 */
public final class TrialItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceDetail;

    @NonNull
    public final TextView deduction;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    private TrialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView description, @NonNull TextView price, @NonNull TextView priceDetail, @NonNull TextView deduction, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.name = name;
        this.description = description;
        this.price = price;
        this.priceDetail = priceDetail;
        this.deduction = deduction;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.trial_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrialItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView name = rootView.findViewById(R.id.name);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.name)));
        }
        TextView description = rootView.findViewById(R.id.description);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.description)));
        }
        TextView price = rootView.findViewById(R.id.price);
        if (price == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.price)));
        }
        TextView priceDetail = rootView.findViewById(R.id.priceDetail);
        if (priceDetail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.priceDetail)));
        }
        TextView deduction = rootView.findViewById(R.id.deduction);
        if (deduction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.deduction)));
        }
        ShimmerFrameLayout shimmer = rootView.findViewById(R.id.shimmer);
        if (shimmer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.shimmer)));
        }
        return new TrialItemBinding((LinearLayout) rootView, name, description, price, priceDetail, deduction, shimmer);
    }
}
