/*
 * Binds a pager layout rooted at a ConstraintLayout to a button, an image, a text view and a
 * ViewPager2. inflate builds the tree and passes its root to bind. bind looks up the four children
 * in order and throws on the first missing one; root and container both receive the same cast root
 * view. It shares the BUTTON, IMAGE and PAGER IDs with PagerScreenBinding and adds TEXT.
 */
package app.onboarding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.res.onboarding.OnboardingIds;
import app.res.onboarding.OnboardingLayouts;

public final class PagerTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final ViewPager2 pager;

    private PagerTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton button,
            @NonNull AppCompatImageView image,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView text,
            @NonNull ViewPager2 pager) {

        this.root = root;
        this.button = button;
        this.image = image;
        this.container = container;
        this.text = text;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerTextBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // Attach false keeps the result the layout root; parent is used for the layout params and,
        // only when attachToParent is true, receives the root via addView.
        View root = inflater.inflate(OnboardingLayouts.PAGER_TEXT, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerTextBinding bind(@NonNull View rootView) {

        int id;
        id = OnboardingIds.BUTTON;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {

            id = OnboardingIds.IMAGE;
            // The lookup result is assigned to AppCompatImageView here, so a plain ImageView under
            // OnboardingIds.IMAGE fails with ClassCastException instead of binding.
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {

                // The root is cast before TEXT and PAGER are searched; a root that is not a
                // ConstraintLayout fails here once the button and image were found.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = OnboardingIds.TEXT;
                AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {

                    id = OnboardingIds.PAGER;
                    ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                    if (pager != null) {

                        return new PagerTextBinding(
                                container,
                                button,
                                image,
                                container,
                                text,
                                pager);
                    }
                }
            }
        }

        // Example: if TEXT is missing, id is OnboardingIds.TEXT and PAGER is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
