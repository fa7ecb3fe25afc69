/*
 * Binds a row of a thumbnail, a spacer, a title, a subtitle and top and bottom dividers, either by
 * inflating LayoutIds.itemInfo or by binding an existing tree. bind looks up each view in turn and
 * throws, naming the first ID not found. Otherwise it builds the instance from all six children
 * and the root cast to ConstraintLayout.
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

import res.IdRes;
import res.LayoutIds;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail;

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

  private ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnail,
      @NonNull Space spacer, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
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
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.infoImage;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // spacer uses the same ID as in ItemButtonsBinding. findChildViewById searches only below
      // this root, so the same ID in other rows does not collide.
      id = IdRes.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // titleText is filled from the itemText ID and subtitleText from detailText, so field names
      // and layout IDs differ. A change to the layout must keep these IDs, not the field names.
      id = IdRes.itemText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.detailText;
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

      return new ItemInfoBinding((ConstraintLayout) rootView, thumbnail, spacer, titleText,
          subtitleText, dividerTop, dividerBottom);
    }
    // Reached only after a break. The message gives the resource name of the first missing view; a
    // layout without the thumbnail reports the name of IdRes.infoImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
