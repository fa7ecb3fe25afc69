package vj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The join-by-code screen (melde_tra.xml): the code field in its scroll container and the join button.
 */
public final class MeldeTraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout meldeTraContainer;

  @NonNull
  public final NestedScrollView scrollMeldeTraCode;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final Button joinButton;

  private MeldeTraBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout meldeTraContainer, @NonNull NestedScrollView scrollMeldeTraCode, @NonNull TextInputLayout codeInputLayout, @NonNull TextInputEditText etCode, @NonNull Button joinButton) {
    this.rootView = rootView;
    this.meldeTraContainer = meldeTraContainer;
    this.scrollMeldeTraCode = scrollMeldeTraCode;
    this.codeInputLayout = codeInputLayout;
    this.etCode = etCode;
    this.joinButton = joinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeldeTraBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.melde_tra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeldeTraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meldeTraContainer;
      ConstraintLayout meldeTraContainer = ViewBindings.findChildViewById(rootView, id);
      if (meldeTraContainer == null) {
        break missingId;
      }

      id = R.id.scrollMeldeTraCode;
      NestedScrollView scrollMeldeTraCode = ViewBindings.findChildViewById(rootView, id);
      if (scrollMeldeTraCode == null) {
        break missingId;
      }

      id = R.id.codeInputLayout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      return new MeldeTraBinding((LinearLayout) rootView, meldeTraContainer, scrollMeldeTraCode, codeInputLayout, etCode, joinButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
