package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * The three-member avatars of the join-success screen (layout_three_members.xml), the admin in the middle.
 */
public final class LayoutThreeMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberBeforeAdmin;

  @NonNull
  public final ImageView ivMemberAdmin;

  @NonNull
  public final ImageView ivMemberAfterAdmin;

  private LayoutThreeMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberBeforeAdmin, @NonNull ImageView ivMemberAdmin, @NonNull ImageView ivMemberAfterAdmin) {
    this.rootView = rootView;
    this.ivMemberBeforeAdmin = ivMemberBeforeAdmin;
    this.ivMemberAdmin = ivMemberAdmin;
    this.ivMemberAfterAdmin = ivMemberAfterAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreeMembersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_three_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreeMembersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMemberBeforeAdmin;
      ImageView ivMemberBeforeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBeforeAdmin == null) {
        break missingId;
      }

      id = R.id.ivMemberAdmin;
      ImageView ivMemberAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAdmin == null) {
        break missingId;
      }

      id = R.id.ivMemberAfterAdmin;
      ImageView ivMemberAfterAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAfterAdmin == null) {
        break missingId;
      }

      return new LayoutThreeMembersBinding((LinearLayout) rootView, ivMemberBeforeAdmin, ivMemberAdmin, ivMemberAfterAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
