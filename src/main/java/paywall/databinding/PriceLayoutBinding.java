package paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binds R.layout.price_layout: the premium offer with its price line and shimmer, buy and close
 * buttons and the terms and policy links.
 */
public final class PriceLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final MaterialButton btnBuy;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvPolicy;

    private PriceLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView priceText, @NonNull ShimmerFrameLayout shimmer, @NonNull MaterialButton btnBuy, @NonNull TextView tvTerms, @NonNull TextView tvPolicy) {
        this.rootView = rootView;
        this.content = content;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.priceText = priceText;
        this.shimmer = shimmer;
        this.btnBuy = btnBuy;
        this.tvTerms = tvTerms;
        this.tvPolicy = tvPolicy;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.price_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout content = rootView.findViewById(R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.content)));
        }
        ImageView ivClose = rootView.findViewById(R.id.ivClose);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.ivClose)));
        }
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvTitle)));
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
        TextView tvTerms = rootView.findViewById(R.id.tvTerms);
        if (tvTerms == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvTerms)));
        }
        TextView tvPolicy = rootView.findViewById(R.id.tvPolicy);
        if (tvPolicy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvPolicy)));
        }
        return new PriceLayoutBinding((FrameLayout) rootView, content, ivClose, tvTitle, priceText, shimmer, btnBuy, tvTerms, tvPolicy);
    }
}
