package loginui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import app.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the login layout that the code reads; bind throws when one is missing.
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnEmail;

    @NonNull
    public final MaterialButton btnGoogle;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialButton btnContactUs;

    @NonNull
    public final TextView tvTerms;

    private LoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnEmail,
            @NonNull MaterialButton btnGoogle,
            @NonNull MaterialButton btnContinue,
            @NonNull MaterialButton btnContactUs,
            @NonNull TextView tvTerms) {
        this.rootView = rootView;
        this.btnEmail = btnEmail;
        this.btnGoogle = btnGoogle;
        this.btnContinue = btnContinue;
        this.btnContactUs = btnContactUs;
        this.tvTerms = tvTerms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnEmail;
            MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }
            id = R.id.btnGoogle;
            MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
            if (btnGoogle == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.btnContactUs;
            MaterialButton btnContactUs = ViewBindings.findChildViewById(rootView, id);
            if (btnContactUs == null) {
                break missingId;
            }
            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            return new LoginBinding((ConstraintLayout) rootView, btnEmail, btnGoogle, btnContinue, btnContactUs, tvTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
