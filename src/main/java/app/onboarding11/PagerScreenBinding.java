/*
 * Binds a pager layout whose root is a ConstraintLayout to a button, an image and a ViewPager2.
 * inflate creates the tree and defers to bind, which requires all three children. The root is
 * stored twice, as root and as container, so both fields refer to one view.
 */
package app.onboarding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.res.onboarding.OnboardingIds;
import app.res.onboarding.OnboardingLayouts;

public final class PagerScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ViewPager2 pager;

    private PagerScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton button,
            @NonNull ImageView image,
            @NonNull ConstraintLayout container,
            @NonNull ViewPager2 pager) {

        this.root = root;
        this.button = button;
        this.image = image;
        this.container = container;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root that bind casts;
        // attaching, if asked, follows via addView.
        View root = inflater.inflate(OnboardingLayouts.PAGER_SCREEN, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerScreenBinding bind(@NonNull View rootView) {

        // id holds the ID being searched, so the throw at the end can name the first view that was
        // not found.
        int id;
        id = OnboardingIds.BUTTON;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {

            id = OnboardingIds.IMAGE;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {

                // The root is cast after the button and image lookups; a root of another type then
                // fails with ClassCastException.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = OnboardingIds.PAGER;
                ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                if (pager != null) {

                    return new PagerScreenBinding(
                            container,
                            button,
                            image,
                            container,
                            pager);
                }
            }
        }

        // Example: with the button and image present but PAGER absent, id stays at
        // OnboardingIds.PAGER, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
