package consentui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.find.connect.family.R;

/**
 * Binds the views of R.layout.fragment_consent: a frame holding the consent animation.
 */
public final class ConsentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    private ConsentBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsentBinding bind(@NonNull View rootView) {
        int id = R.id.animation_view;
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView != null) {
            return new ConsentBinding((FrameLayout) rootView, animationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
