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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.trial134: the trial screen with one price line, its shimmer, the buy button and
 * the terms and policy links.
 */
public final class TrialBinding134 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final MaterialButton btnBuy;

    @NonNull
    public final TextView tvTrialTerms;

    @NonNull
    public final TextView tvTrialPolicy;

    private TrialBinding134(@NonNull LinearLayout rootView, @NonNull ImageView ivExit, @NonNull TextView priceText, @NonNull ShimmerFrameLayout shimmer, @NonNull MaterialButton btnBuy, @NonNull TextView tvTrialTerms, @NonNull TextView tvTrialPolicy) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.priceText = priceText;
        this.shimmer = shimmer;
        this.btnBuy = btnBuy;
        this.tvTrialTerms = tvTrialTerms;
        this.tvTrialPolicy = tvTrialPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrialBinding134 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.trial134, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrialBinding134 bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView ivExit = rootView.findViewById(R.id.ivExit);
        if (ivExit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.ivExit)));
        }
        TextView priceText = rootView.findViewById(R.id.priceText);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.priceText)));
        }
        ShimmerFrameLayout shimmer = rootView.findViewById(R.id.shimmer);
        if (shimmer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.shimmer)));
        }
        MaterialButton btnBuy = rootView.findViewById(R.id.btnBuy);
        if (btnBuy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.btnBuy)));
        }
        TextView tvTrialTerms = rootView.findViewById(R.id.tvTrialTerms);
        if (tvTrialTerms == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvTrialTerms)));
        }
        TextView tvTrialPolicy = rootView.findViewById(R.id.tvTrialPolicy);
        if (tvTrialPolicy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvTrialPolicy)));
        }
        return new TrialBinding134((LinearLayout) rootView, ivExit, priceText, shimmer, btnBuy, tvTrialTerms, tvTrialPolicy);
    }
}
