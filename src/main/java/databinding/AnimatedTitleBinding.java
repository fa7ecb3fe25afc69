package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.find.connect.family.R;

/**
 * Binds R.layout.dialog_animated_title: a full-screen frame with the card in its centre and the
 * title inside the card.
 */
public final class AnimatedTitleBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout card;

    @NonNull
    public final TextView title;

    private AnimatedTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout card,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimatedTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_animated_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimatedTitleBinding bind(@NonNull View rootView) {
        FrameLayout card = rootView.findViewById(R.id.card);
        TextView title = rootView.findViewById(R.id.title);
        if (card == null || title == null) {
            throw new NullPointerException("Missing required view in dialog_animated_title");
        }
        return new AnimatedTitleBinding((FrameLayout) rootView, card, title);
    }
}
