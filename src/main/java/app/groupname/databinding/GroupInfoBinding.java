package app.groupname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * Views of the group-info screen (group_info.xml): avatar, name field and its buttons.
 */
public final class GroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final Button btnChangeAvatar;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnCreate;

  private GroupInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull Button btnChangeAvatar, @NonNull EditText etGroupName, @NonNull Button btnSave, @NonNull Button btnCreate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.btnChangeAvatar = btnChangeAvatar;
    this.etGroupName = etGroupName;
    this.btnSave = btnSave;
    this.btnCreate = btnCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.btnChangeAvatar;
      Button btnChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAvatar == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      return new GroupInfoBinding((LinearLayout) rootView, ivAvatar, btnChangeAvatar, etGroupName, btnSave, btnCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
