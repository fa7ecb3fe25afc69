package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.find.connect.family.R;

/**
 * Binds R.layout.ask_again: the full-screen window container holding the rounded content card
 * with the close button, the offer description, the price (behind a shimmer while it loads) and
 * the buy button.
 */
public final class AskAgainBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout askAgainWindowContainer;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView offerDescription;

    @NonNull
    public final ShimmerFrameLayout shimmering;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final Button btnBuy;

    private AskAgainBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout askAgainWindowContainer, @NonNull LinearLayout content,
            @NonNull ImageView closeButton, @NonNull TextView offerDescription,
            @NonNull ShimmerFrameLayout shimmering, @NonNull TextView tvPrice,
            @NonNull Button btnBuy) {
        this.rootView = rootView;
        this.askAgainWindowContainer = askAgainWindowContainer;
        this.content = content;
        this.closeButton = closeButton;
        this.offerDescription = offerDescription;
        this.shimmering = shimmering;
        this.tvPrice = tvPrice;
        this.btnBuy = btnBuy;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskAgainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ask_again, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskAgainBinding bind(@NonNull View rootView) {
        FrameLayout askAgainWindowContainer = (FrameLayout) rootView;
        LinearLayout content = rootView.findViewById(R.id.content);
        ImageView closeButton = rootView.findViewById(R.id.closeButton);
        TextView offerDescription = rootView.findViewById(R.id.offerDescription);
        ShimmerFrameLayout shimmering = rootView.findViewById(R.id.shimmering);
        TextView tvPrice = rootView.findViewById(R.id.tvPrice);
        Button btnBuy = rootView.findViewById(R.id.btnBuy);
        if (content == null || closeButton == null || offerDescription == null
                || shimmering == null || tvPrice == null || btnBuy == null) {
            throw new NullPointerException("Missing required view in ask_again");
        }
        return new AskAgainBinding((FrameLayout) rootView, askAgainWindowContainer, content,
                closeButton, offerDescription, shimmering, tvPrice, btnBuy);
    }
}
