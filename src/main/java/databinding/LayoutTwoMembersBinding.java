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
 * The two-member avatars of the join-success screen (layout_two_members.xml).
 */
public final class LayoutTwoMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberLeft;

  @NonNull
  public final ImageView ivMemberRight;

  private LayoutTwoMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberLeft, @NonNull ImageView ivMemberRight) {
    this.rootView = rootView;
    this.ivMemberLeft = ivMemberLeft;
    this.ivMemberRight = ivMemberRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoMembersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_two_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoMembersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMemberLeft;
      ImageView ivMemberLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLeft == null) {
        break missingId;
      }

      id = R.id.ivMemberRight;
      ImageView ivMemberRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberRight == null) {
        break missingId;
      }

      return new LayoutTwoMembersBinding((LinearLayout) rootView, ivMemberLeft, ivMemberRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
