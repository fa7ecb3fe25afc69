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

import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds R.layout.fragment_email_signup: the email sign-up form (name, email, password), its
 * submit and close buttons, the login link, the policy text and the loading overlay.
 */
public final class FragmentEmailSignupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnEmailSignupClose;

    @NonNull
    public final TextView tvEmailSignupError;

    @NonNull
    public final TextInputEditText tietEmailSignupName;

    @NonNull
    public final TextInputLayout tilEmailSignupEmail;

    @NonNull
    public final TextInputEditText tietEmailSignupEmail;

    @NonNull
    public final TextInputLayout tilEmailSignupPassword;

    @NonNull
    public final TextInputEditText tietEmailSignupPassword;

    @NonNull
    public final MaterialButton btnEmailSignupSubmit;

    @NonNull
    public final TextView tvEmailSignupHaveAccount;

    @NonNull
    public final TextView tvEmailSignupLogin;

    @NonNull
    public final TextView tvEmailSignupPolicy;

    @NonNull
    public final LoadingLayoutBinding loadingLayout;

    private FragmentEmailSignupBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEmailSignupClose, @NonNull TextView tvEmailSignupError, @NonNull TextInputEditText tietEmailSignupName, @NonNull TextInputLayout tilEmailSignupEmail, @NonNull TextInputEditText tietEmailSignupEmail, @NonNull TextInputLayout tilEmailSignupPassword, @NonNull TextInputEditText tietEmailSignupPassword, @NonNull MaterialButton btnEmailSignupSubmit, @NonNull TextView tvEmailSignupHaveAccount, @NonNull TextView tvEmailSignupLogin, @NonNull TextView tvEmailSignupPolicy, @NonNull LoadingLayoutBinding loadingLayout) {
        this.rootView = rootView;
        this.btnEmailSignupClose = btnEmailSignupClose;
        this.tvEmailSignupError = tvEmailSignupError;
        this.tietEmailSignupName = tietEmailSignupName;
        this.tilEmailSignupEmail = tilEmailSignupEmail;
        this.tietEmailSignupEmail = tietEmailSignupEmail;
        this.tilEmailSignupPassword = tilEmailSignupPassword;
        this.tietEmailSignupPassword = tietEmailSignupPassword;
        this.btnEmailSignupSubmit = btnEmailSignupSubmit;
        this.tvEmailSignupHaveAccount = tvEmailSignupHaveAccount;
        this.tvEmailSignupLogin = tvEmailSignupLogin;
        this.tvEmailSignupPolicy = tvEmailSignupPolicy;
        this.loadingLayout = loadingLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_email_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmailSignupBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView btnEmailSignupClose = rootView.findViewById(R.id.btnEmailSignupClose);
        if (btnEmailSignupClose == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.btnEmailSignupClose)));
        }
        TextView tvEmailSignupError = rootView.findViewById(R.id.tvEmailSignupError);
        if (tvEmailSignupError == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvEmailSignupError)));
        }
        TextInputEditText tietEmailSignupName = rootView.findViewById(R.id.tietEmailSignupName);
        if (tietEmailSignupName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tietEmailSignupName)));
        }
        TextInputLayout tilEmailSignupEmail = rootView.findViewById(R.id.tilEmailSignupEmail);
        if (tilEmailSignupEmail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tilEmailSignupEmail)));
        }
        TextInputEditText tietEmailSignupEmail = rootView.findViewById(R.id.tietEmailSignupEmail);
        if (tietEmailSignupEmail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tietEmailSignupEmail)));
        }
        TextInputLayout tilEmailSignupPassword = rootView.findViewById(R.id.tilEmailSignupPassword);
        if (tilEmailSignupPassword == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tilEmailSignupPassword)));
        }
        TextInputEditText tietEmailSignupPassword = rootView.findViewById(R.id.tietEmailSignupPassword);
        if (tietEmailSignupPassword == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tietEmailSignupPassword)));
        }
        MaterialButton btnEmailSignupSubmit = rootView.findViewById(R.id.btnEmailSignupSubmit);
        if (btnEmailSignupSubmit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.btnEmailSignupSubmit)));
        }
        TextView tvEmailSignupHaveAccount = rootView.findViewById(R.id.tvEmailSignupHaveAccount);
        if (tvEmailSignupHaveAccount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvEmailSignupHaveAccount)));
        }
        TextView tvEmailSignupLogin = rootView.findViewById(R.id.tvEmailSignupLogin);
        if (tvEmailSignupLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvEmailSignupLogin)));
        }
        TextView tvEmailSignupPolicy = rootView.findViewById(R.id.tvEmailSignupPolicy);
        if (tvEmailSignupPolicy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvEmailSignupPolicy)));
        }
        LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(rootView.findViewById(R.id.loadingLayout));
        return new FragmentEmailSignupBinding((LinearLayout) rootView, btnEmailSignupClose, tvEmailSignupError, tietEmailSignupName, tilEmailSignupEmail, tietEmailSignupEmail, tilEmailSignupPassword, tietEmailSignupPassword, btnEmailSignupSubmit, tvEmailSignupHaveAccount, tvEmailSignupLogin, tvEmailSignupPolicy, loadingLayout);
    }
}
