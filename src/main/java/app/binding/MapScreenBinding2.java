/*
 * Binds the map screen's sheet for one member: a container, a barrier, a button, avatar, badge and
 * thumbnail images, a divider, a RecyclerView, four text views and a battery view. Unlike the row
 * bindings there is no inflate, so an existing tree must be passed to bind. bind checks all
 * thirteen children in order and throws, naming the first one missing. Getters expose some fields
 * under the names a controller reads, and two more views are fetched by R.id on demand rather than
 * checked up front.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.familytracker.feature.map.ui.widget.BatteryView;
import com.google.android.material.button.MaterialButton;

import app.R;
import res.IdRes;

public final class MapScreenBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A constraint helper with no content of its own. It is still required, so a layout without it
   * fails bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final BatteryView batteryView;

  private MapScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull Barrier barrier, @NonNull MaterialButton actionButton, @NonNull ImageView avatar,
      @NonNull AppCompatImageView badge, @NonNull ImageView thumbnail, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView addressText,
      @NonNull BatteryView batteryView) {
    this.rootView = rootView;
    this.container = container;
    this.barrier = barrier;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.badge = badge;
    this.thumbnail = thumbnail;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.batteryView = batteryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The history list, read by HistoryController as rvHistory. */
  @NonNull
  public RecyclerView getRvHistory() {
    return recyclerView;
  }

  /** The member's name, read by HistoryController as tvName. */
  @NonNull
  public TextView getTvName() {
    return nameText;
  }

  /** The member's avatar, read by HistoryController as ivAvatar. */
  @NonNull
  public ImageView getIvAvatar() {
    return avatar;
  }

  /** The route button, read by HistoryController as btnRouteToUser. */
  @NonNull
  public MaterialButton getBtnRouteToUser() {
    return actionButton;
  }

  /** The ivRefresh view of the sheet, looked up below the root on each call. */
  @NonNull
  public ImageView getIvRefresh() {
    // Uses R.id rather than IdRes and is not among bind's checks, so this view is not verified
    // when the binding is built. findViewById also considers rootView itself, unlike
    // findChildViewById.
    return rootView.findViewById(R.id.ivRefresh);
  }

  /** The tvTutorial view of the sheet, looked up below the root on each call. */
  @NonNull
  public TextView getTvTutorial() {
    // As with getIvRefresh, bind does not verify this view, so whether it is found depends only on
    // the layout passed in.
    return rootView.findViewById(R.id.tvTutorial);
  }

  @NonNull
  public static MapScreenBinding2 bind(@NonNull View rootView) {
    // id is kept outside the block so the throw below can name the check that failed. With
    // thirteen checks in sequence, a tree missing both badge and batteryView reports badge, the
    // earlier one.
    int id;
    missingId: {
      id = IdRes.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IdRes.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = IdRes.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = IdRes.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = IdRes.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = IdRes.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // titleText is bound from IdRes.headerText, and timeText below from IdRes.detailText. A
      // rename in the layout must follow these IdRes names, not the field names.
      id = IdRes.headerText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = IdRes.detailText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = IdRes.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = IdRes.batteryView;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so it must be a ConstraintLayout or a
      // ClassCastException follows.
      return new MapScreenBinding2((ConstraintLayout) rootView, container, barrier, actionButton,
          avatar, badge, thumbnail, divider, recyclerView, titleText, nameText, timeText,
          addressText, batteryView
      );
    }
    // Reached only by a break. getResourceName turns the numeric ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
