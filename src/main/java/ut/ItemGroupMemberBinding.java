package ut;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * One member row of the group members list (item_group_member.xml).
 */
public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberAvatar;

  @NonNull
  public final AppCompatTextView tvMemberName;

  @NonNull
  public final AppCompatTextView ivAdminBadge;

  @NonNull
  public final AppCompatImageView ivDeleteMember;

  private ItemGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberAvatar, @NonNull AppCompatTextView tvMemberName, @NonNull AppCompatTextView ivAdminBadge, @NonNull AppCompatImageView ivDeleteMember) {
    this.rootView = rootView;
    this.ivMemberAvatar = ivMemberAvatar;
    this.tvMemberName = tvMemberName;
    this.ivAdminBadge = ivAdminBadge;
    this.ivDeleteMember = ivDeleteMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMemberAvatar;
      ImageView ivMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      AppCompatTextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.ivAdminBadge;
      AppCompatTextView ivAdminBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminBadge == null) {
        break missingId;
      }

      id = R.id.ivDeleteMember;
      AppCompatImageView ivDeleteMember = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMember == null) {
        break missingId;
      }

      return new ItemGroupMemberBinding((LinearLayout) rootView, ivMemberAvatar, tvMemberName, ivAdminBadge, ivDeleteMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
