/*
 * Binds the map row. It has the same buttons, icon, spacer, title and subtitle as the button row,
 * plus a trailing spacer, two dividers and a MapView. bind resolves all ten children in a fixed
 * order and stops at the first missing one with a NullPointerException naming its ID. inflate only
 * creates the row from LayoutIds.itemMap and hands it to bind.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import res.IdRes;
import res.LayoutIds;

public final class ItemMapBinding implements ViewBinding {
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
  public final Space trailingSpacer;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * The MapView is only stored here. Nothing in this class forwards lifecycle calls to it, so
   * whoever holds the binding has to drive the map's lifecycle.
   */
  @NonNull
  public final MapView mapView;

  private ItemMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ImageView icon, @NonNull Space spacer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull Space trailingSpacer, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.trailingSpacer = trailingSpacer;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the row the parent's layout params.
    // The row joins parent only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.itemMap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves the failing ID in place. The mapView
    // check runs last, so a layout missing only the map still runs nine lookups before it fails.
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

      id = IdRes.trailingSpacer;
      Space trailingSpacer = ViewBindings.findChildViewById(rootView, id);
      if (trailingSpacer == null) {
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

      id = IdRes.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast happens only after every child has been
      // found, so a wrong root type shows up after the lookups rather than before them.
      return new ItemMapBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, icon,
          spacer, titleText, subtitleText, trailingSpacer, dividerTop, dividerBottom, mapView);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
