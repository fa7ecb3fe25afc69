package databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * Binds R.layout.item_group.
 */
public final class ItemGroupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final View vAvatarFrame1;

    @NonNull
    public final AppCompatImageView ivAvatar1;

    @NonNull
    public final View vAvatarFrame2;

    @NonNull
    public final AppCompatImageView ivAvatar2;

    @NonNull
    public final View vAvatarFrame3;

    @NonNull
    public final AppCompatImageView ivAvatar3;

    @NonNull
    public final View vAvatarFrame4;

    @NonNull
    public final AppCompatImageView ivAvatar4;

    @NonNull
    public final ImageView ivOpen;

    private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupName, @NonNull View vAvatarFrame1, @NonNull AppCompatImageView ivAvatar1, @NonNull View vAvatarFrame2, @NonNull AppCompatImageView ivAvatar2, @NonNull View vAvatarFrame3, @NonNull AppCompatImageView ivAvatar3, @NonNull View vAvatarFrame4, @NonNull AppCompatImageView ivAvatar4, @NonNull ImageView ivOpen) {
        this.rootView = rootView;
        this.tvGroupName = tvGroupName;
        this.vAvatarFrame1 = vAvatarFrame1;
        this.ivAvatar1 = ivAvatar1;
        this.vAvatarFrame2 = vAvatarFrame2;
        this.ivAvatar2 = ivAvatar2;
        this.vAvatarFrame3 = vAvatarFrame3;
        this.ivAvatar3 = ivAvatar3;
        this.vAvatarFrame4 = vAvatarFrame4;
        this.ivAvatar4 = ivAvatar4;
        this.ivOpen = ivOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.v_avatar_frame_1;
            View vAvatarFrame1 = ViewBindings.findChildViewById(rootView, id);
            if (vAvatarFrame1 == null) {
                break missingId;
            }

            id = R.id.iv_avatar_1;
            AppCompatImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar1 == null) {
                break missingId;
            }

            id = R.id.v_avatar_frame_2;
            View vAvatarFrame2 = ViewBindings.findChildViewById(rootView, id);
            if (vAvatarFrame2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar_2;
            AppCompatImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar2 == null) {
                break missingId;
            }

            id = R.id.v_avatar_frame_3;
            View vAvatarFrame3 = ViewBindings.findChildViewById(rootView, id);
            if (vAvatarFrame3 == null) {
                break missingId;
            }

            id = R.id.iv_avatar_3;
            AppCompatImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar3 == null) {
                break missingId;
            }

            id = R.id.v_avatar_frame_4;
            View vAvatarFrame4 = ViewBindings.findChildViewById(rootView, id);
            if (vAvatarFrame4 == null) {
                break missingId;
            }

            id = R.id.iv_avatar_4;
            AppCompatImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar4 == null) {
                break missingId;
            }

            id = R.id.iv_open;
            ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivOpen == null) {
                break missingId;
            }

            return new ItemGroupBinding((LinearLayout) rootView, tvGroupName, vAvatarFrame1, ivAvatar1, vAvatarFrame2, ivAvatar2, vAvatarFrame3, ivAvatar3, vAvatarFrame4, ivAvatar4, ivOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
