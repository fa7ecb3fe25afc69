package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds R.layout.reset_password: the email field in its scroll container, the send, ok and back
 * buttons, the logo, the hint and the done mark.
 */
public final class ResetPasswordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout resetPasswordContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputEditText tietEmail;

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final ImageView ivDone;

    private ResetPasswordBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout resetPasswordContainer, @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull TextView tvHint, @NonNull ScrollView scrollContainer, @NonNull TextInputLayout tilEmail, @NonNull TextInputEditText tietEmail, @NonNull MaterialButton btnSend, @NonNull MaterialButton btnOk, @NonNull ImageView ivDone) {
        this.rootView = rootView;
        this.resetPasswordContainer = resetPasswordContainer;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.tvHint = tvHint;
        this.scrollContainer = scrollContainer;
        this.tilEmail = tilEmail;
        this.tietEmail = tietEmail;
        this.btnSend = btnSend;
        this.btnOk = btnOk;
        this.ivDone = ivDone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPasswordBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout resetPasswordContainer = rootView.findViewById(R.id.resetPasswordContainer);
        if (resetPasswordContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.resetPasswordContainer)));
        }
        ImageView ivBack = rootView.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.ivBack)));
        }
        ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.ivLogo)));
        }
        TextView tvHint = rootView.findViewById(R.id.tvHint);
        if (tvHint == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvHint)));
        }
        ScrollView scrollContainer = rootView.findViewById(R.id.scrollContainer);
        if (scrollContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.scrollContainer)));
        }
        TextInputLayout tilEmail = rootView.findViewById(R.id.tilEmail);
        if (tilEmail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tilEmail)));
        }
        TextInputEditText tietEmail = rootView.findViewById(R.id.tietEmail);
        if (tietEmail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tietEmail)));
        }
        MaterialButton btnSend = rootView.findViewById(R.id.btnSend);
        if (btnSend == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.btnSend)));
        }
        MaterialButton btnOk = rootView.findViewById(R.id.btnOk);
        if (btnOk == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.btnOk)));
        }
        ImageView ivDone = rootView.findViewById(R.id.ivDone);
        if (ivDone == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.ivDone)));
        }
        return new ResetPasswordBinding((FrameLayout) rootView, resetPasswordContainer, ivBack, ivLogo, tvHint, scrollContainer, tilEmail, tietEmail, btnSend, btnOk, ivDone);
    }
}
