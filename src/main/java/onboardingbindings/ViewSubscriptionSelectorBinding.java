package onboardingbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import onboardingresources.R;

/**
 * The layout is a merge into the parent, so the parent is the root.
 */
public final class ViewSubscriptionSelectorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSubscriptionPeriod;

    @NonNull
    public final TextView tvSubscriptionBody;

    @NonNull
    public final ShimmerFrameLayout shimmerPeriod;

    @NonNull
    public final ShimmerFrameLayout shimmerBody;

    private ViewSubscriptionSelectorBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvSubscriptionPeriod, @NonNull TextView tvSubscriptionBody,
            @NonNull ShimmerFrameLayout shimmerPeriod, @NonNull ShimmerFrameLayout shimmerBody) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvSubscriptionPeriod = tvSubscriptionPeriod;
        this.tvSubscriptionBody = tvSubscriptionBody;
        this.shimmerPeriod = shimmerPeriod;
        this.shimmerBody = shimmerBody;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSubscriptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_subscription_selector, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSubscriptionSelectorBinding bind(@NonNull View rootView) {
        ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
        TextView tvSubscriptionPeriod = rootView.findViewById(R.id.tvSubscriptionPeriod);
        TextView tvSubscriptionBody = rootView.findViewById(R.id.tvSubscriptionBody);
        ShimmerFrameLayout shimmerPeriod = rootView.findViewById(R.id.shimmerPeriod);
        ShimmerFrameLayout shimmerBody = rootView.findViewById(R.id.shimmerBody);
        if (ivIcon == null || tvSubscriptionPeriod == null || tvSubscriptionBody == null
                || shimmerPeriod == null || shimmerBody == null) {
            throw new NullPointerException("Missing required view in view_subscription_selector");
        }
        return new ViewSubscriptionSelectorBinding(rootView, ivIcon, tvSubscriptionPeriod,
                tvSubscriptionBody, shimmerPeriod, shimmerBody);
    }
}
