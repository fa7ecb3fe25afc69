/*
 * Wraps one row layout of two buttons, an icon, a spacer, two text views and two dividers, so
 * callers get typed references instead of repeated lookups. inflate builds the row from
 * LayoutIds.itemButtons and passes its root to bind, which finds each child by ID and creates the
 * instance. A caller that already has the view tree can call bind directly. Every reference is
 * final and set once, so a binding stays tied to the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import res.IdRes;
import res.LayoutIds;

public final class ItemButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  private ItemButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ImageView icon, @NonNull Space spacer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // match the parent's type. The row joins the parent only through the addView below, when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.itemButtons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed. The checks run in field order, so when several views are missing the
    // error names the first one: a row lacking both buttons reports IdRes.primaryButton.
    int id;
    missingId: {
      id = IdRes.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = IdRes.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = IdRes.itemIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdRes.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = IdRes.itemTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.itemText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IdRes.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = IdRes.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error below.
      return new ItemButtonsBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          icon, spacer, titleText, subtitleText, dividerTop, dividerBottom);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
