package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.find.connect.family.R;

/**
 * Binds R.layout.login: the e-mail and password fields, the sign-in buttons and the loading overlay.
 */
public final class LoginBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final MaterialButton facebookSignUpButton;

    @NonNull
    public final MaterialButton googleSignUpButton;

    @NonNull
    public final ImageView ivLoginProgress;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView restoreButton;

    @NonNull
    public final TextInputEditText tietLoginEmail;

    @NonNull
    public final TextInputEditText tietLoginPassword;

    @NonNull
    public final TextInputLayout tilLoginEmail;

    @NonNull
    public final TextInputLayout tilLoginPassword;

    @NonNull
    public final TextView tvRegisterLink;

    @NonNull
    public final View vProgressBackground;

    private LoginBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton btnBack,
            @NonNull MaterialButton buttonContinue,
            @NonNull MaterialButton facebookSignUpButton,
            @NonNull MaterialButton googleSignUpButton,
            @NonNull ImageView ivLoginProgress,
            @NonNull ProgressBar pbProgress,
            @NonNull TextView restoreButton,
            @NonNull TextInputEditText tietLoginEmail,
            @NonNull TextInputEditText tietLoginPassword,
            @NonNull TextInputLayout tilLoginEmail,
            @NonNull TextInputLayout tilLoginPassword,
            @NonNull TextView tvRegisterLink,
            @NonNull View vProgressBackground) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.buttonContinue = buttonContinue;
        this.facebookSignUpButton = facebookSignUpButton;
        this.googleSignUpButton = googleSignUpButton;
        this.ivLoginProgress = ivLoginProgress;
        this.pbProgress = pbProgress;
        this.restoreButton = restoreButton;
        this.tietLoginEmail = tietLoginEmail;
        this.tietLoginPassword = tietLoginPassword;
        this.tilLoginEmail = tilLoginEmail;
        this.tilLoginPassword = tilLoginPassword;
        this.tvRegisterLink = tvRegisterLink;
        this.vProgressBackground = vProgressBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.button_continue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.facebook_sign_up_button;
            MaterialButton facebookSignUpButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookSignUpButton == null) {
                break missingId;
            }
            id = R.id.google_sign_up_button;
            MaterialButton googleSignUpButton = ViewBindings.findChildViewById(rootView, id);
            if (googleSignUpButton == null) {
                break missingId;
            }
            id = R.id.iv_login_progress;
            ImageView ivLoginProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginProgress == null) {
                break missingId;
            }
            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }
            id = R.id.restore_button;
            TextView restoreButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreButton == null) {
                break missingId;
            }
            id = R.id.tiet_login_email;
            TextInputEditText tietLoginEmail = ViewBindings.findChildViewById(rootView, id);
            if (tietLoginEmail == null) {
                break missingId;
            }
            id = R.id.tiet_login_password;
            TextInputEditText tietLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (tietLoginPassword == null) {
                break missingId;
            }
            id = R.id.til_login_email;
            TextInputLayout tilLoginEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilLoginEmail == null) {
                break missingId;
            }
            id = R.id.til_login_password;
            TextInputLayout tilLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilLoginPassword == null) {
                break missingId;
            }
            id = R.id.tv_register_link;
            TextView tvRegisterLink = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterLink == null) {
                break missingId;
            }
            id = R.id.v_progress_background;
            View vProgressBackground = ViewBindings.findChildViewById(rootView, id);
            if (vProgressBackground == null) {
                break missingId;
            }
            return new LoginBinding((FrameLayout) rootView,
                    btnBack, buttonContinue, facebookSignUpButton, googleSignUpButton, ivLoginProgress, pbProgress, restoreButton, tietLoginEmail, tietLoginPassword, tilLoginEmail, tilLoginPassword, tvRegisterLink, vProgressBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
