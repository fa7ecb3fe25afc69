package app.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * One group row of the group list (group_item.xml): name, settings, active radio and up to four avatars with frames.
 */
public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RadioButton rbIsActive;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivAvatar4;

  @NonNull
  public final View vAvatarFrame1;

  @NonNull
  public final View vAvatarFrame2;

  @NonNull
  public final View vAvatarFrame3;

  @NonNull
  public final View vAvatarFrame4;

  private GroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupName, @NonNull ImageView ivSettings, @NonNull RadioButton rbIsActive, @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3, @NonNull ImageView ivAvatar4, @NonNull View vAvatarFrame1, @NonNull View vAvatarFrame2, @NonNull View vAvatarFrame3, @NonNull View vAvatarFrame4) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.ivSettings = ivSettings;
    this.rbIsActive = rbIsActive;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.vAvatarFrame1 = vAvatarFrame1;
    this.vAvatarFrame2 = vAvatarFrame2;
    this.vAvatarFrame3 = vAvatarFrame3;
    this.vAvatarFrame4 = vAvatarFrame4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.rbIsActive;
      RadioButton rbIsActive = ViewBindings.findChildViewById(rootView, id);
      if (rbIsActive == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar4;
      ImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.vAvatarFrame1;
      View vAvatarFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (vAvatarFrame1 == null) {
        break missingId;
      }

      id = R.id.vAvatarFrame2;
      View vAvatarFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (vAvatarFrame2 == null) {
        break missingId;
      }

      id = R.id.vAvatarFrame3;
      View vAvatarFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (vAvatarFrame3 == null) {
        break missingId;
      }

      id = R.id.vAvatarFrame4;
      View vAvatarFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (vAvatarFrame4 == null) {
        break missingId;
      }

      return new GroupItemBinding((LinearLayout) rootView, tvGroupName, ivSettings, rbIsActive, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, vAvatarFrame1, vAvatarFrame2, vAvatarFrame3, vAvatarFrame4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
