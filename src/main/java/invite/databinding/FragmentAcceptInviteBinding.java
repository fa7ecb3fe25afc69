package invite.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.fragment_accept_invite. root and acceptInviteContainer are the same LinearLayout.
 */
public final class FragmentAcceptInviteBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout acceptInviteContainer;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final MaterialButton acceptInviteAccept;

    @NonNull
    public final MaterialButton acceptInviteReject;

    private FragmentAcceptInviteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout acceptInviteContainer, @NonNull ImageView ivAvatar, @NonNull TextView tvText, @NonNull MaterialButton acceptInviteAccept, @NonNull MaterialButton acceptInviteReject) {
        this.rootView = rootView;
        this.acceptInviteContainer = acceptInviteContainer;
        this.ivAvatar = ivAvatar;
        this.tvText = tvText;
        this.acceptInviteAccept = acceptInviteAccept;
        this.acceptInviteReject = acceptInviteReject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAcceptInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_accept_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAcceptInviteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.accept_invite_accept;
            MaterialButton acceptInviteAccept = ViewBindings.findChildViewById(rootView, id);
            if (acceptInviteAccept == null) {
                break missingId;
            }

            id = R.id.accept_invite_reject;
            MaterialButton acceptInviteReject = ViewBindings.findChildViewById(rootView, id);
            if (acceptInviteReject == null) {
                break missingId;
            }

            LinearLayout acceptInviteContainer = (LinearLayout) rootView;
            return new FragmentAcceptInviteBinding((LinearLayout) rootView, acceptInviteContainer, ivAvatar, tvText, acceptInviteAccept, acceptInviteReject);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
