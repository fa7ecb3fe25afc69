/*
 * Binds a row of an icon and a label inside a ConstraintLayout, created from
 * LayoutIds.itemImageText by inflate or taken as an existing root by bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class ItemImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the row is added to parent only when attachToParent is set.
    View root = inflater.inflate(LayoutIds.itemImageText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the layout itself, not a child found by ID, so layout and getRoot() return the
      // same object. A root of another type throws ClassCastException before either lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = IdRes.labelIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdRes.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemImageTextBinding((ConstraintLayout) rootView, layout, icon, label);
    }
    // id holds whichever of the two lookups failed, icon first, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
