package onboardingui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the views of R.layout.fragment_onboarding_welcome: the get-started and contact-us buttons
 * and the log-in text.
 */
public final class OnboardingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnContactUs;

    @NonNull
    public final MaterialButton btnGetStarted;

    @NonNull
    public final TextView tvTerms;

    private OnboardingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnContactUs,
            @NonNull MaterialButton btnGetStarted, @NonNull TextView tvTerms) {
        this.rootView = rootView;
        this.btnContactUs = btnContactUs;
        this.btnGetStarted = btnGetStarted;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_contact_us;
            MaterialButton btnContactUs = ViewBindings.findChildViewById(rootView, id);
            if (btnContactUs == null) {
                break missingId;
            }
            id = R.id.btn_get_started;
            MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnGetStarted == null) {
                break missingId;
            }
            id = R.id.tv_terms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }
            return new OnboardingBinding((LinearLayout) rootView, btnContactUs, btnGetStarted, tvTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
