package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * The join-success screen (group_success.xml): title, member avatars for two or three members, and the button.
 */
public final class GroupSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final LayoutTwoMembersBinding layoutTwoMembers;

  @NonNull
  public final LayoutThreeMembersBinding layoutThreeMembers;

  @NonNull
  public final Button button;

  private GroupSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSuccess, @NonNull LayoutTwoMembersBinding layoutTwoMembers, @NonNull LayoutThreeMembersBinding layoutThreeMembers, @NonNull Button button) {
    this.rootView = rootView;
    this.tvSuccess = tvSuccess;
    this.layoutTwoMembers = layoutTwoMembers;
    this.layoutThreeMembers = layoutThreeMembers;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.layoutTwoMembers;
      View layoutTwoMembersView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoMembersView == null) {
        break missingId;
      }
      LayoutTwoMembersBinding layoutTwoMembers = LayoutTwoMembersBinding.bind(layoutTwoMembersView);

      id = R.id.layoutThreeMembers;
      View layoutThreeMembersView = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeMembersView == null) {
        break missingId;
      }
      LayoutThreeMembersBinding layoutThreeMembers = LayoutThreeMembersBinding.bind(layoutThreeMembersView);

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new GroupSuccessBinding((LinearLayout) rootView, tvSuccess, layoutTwoMembers, layoutThreeMembers, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
