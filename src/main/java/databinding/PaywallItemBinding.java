package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the paywall_item layout that the code reads; bind throws when one is missing.
 */
public final class PaywallItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View itemBackground;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPrice;

    private PaywallItemBinding(@NonNull FrameLayout rootView,
            @NonNull View itemBackground,
            @NonNull ShimmerFrameLayout shimmer,
            @NonNull TextView tvTitle,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.itemBackground = itemBackground;
        this.shimmer = shimmer;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaywallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaywallItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.paywall_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaywallItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.itemBackground;
            View itemBackground = ViewBindings.findChildViewById(rootView, id);
            if (itemBackground == null) {
                break missingId;
            }
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new PaywallItemBinding((FrameLayout) rootView, itemBackground, shimmer, tvTitle, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
