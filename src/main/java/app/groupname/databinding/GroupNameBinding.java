package app.groupname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * Views of the group-name screen and sheet (group_name.xml): the name field in its scroll container and the buttons.
 */
public final class GroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGroupName;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button saveButton;

  private GroupNameBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clGroupName, @NonNull NestedScrollView scrollContainer, @NonNull EditText etGroupName, @NonNull Button btnSave, @NonNull Button btnCancel, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.clGroupName = clGroupName;
    this.scrollContainer = scrollContainer;
    this.etGroupName = etGroupName;
    this.btnSave = btnSave;
    this.btnCancel = btnCancel;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupNameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clGroupName;
      ConstraintLayout clGroupName = ViewBindings.findChildViewById(rootView, id);
      if (clGroupName == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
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

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new GroupNameBinding((LinearLayout) rootView, clGroupName, scrollContainer, etGroupName, btnSave, btnCancel, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
