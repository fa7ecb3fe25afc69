/*
 * Binds a progress row of an icon, a progress bar and three text views, inflated from
 * LayoutIds.itemProgress or bound to an existing root. Besides the public fields, it has getters
 * that return some of the same views under other names, so two naming schemes reach one set of
 * references. secondaryText and the layout field have no such getter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final TextView statusText;

  private ItemProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView icon, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.progressBar = progressBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the member list's invite-link row reads these views under.
  @NonNull
  public ImageView getIvLinkStatus() {
    // Returns the view bound from IdRes.progressIcon, the same object as the icon field.
    return icon;
  }

  @NonNull
  public ProgressBar getPbActiveLink() {
    // Returns the same ProgressBar reference held in the progressBar field.
    return progressBar;
  }

  @NonNull
  public AppCompatTextView getTvExpirationHours() {
    // Returns primaryText, the view bound from IdRes.primaryText.
    return primaryText;
  }

  @NonNull
  public TextView getTvResend() {
    // Returns statusText, the view bound from IdRes.statusText.
    return statusText;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = IdRes.progressIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdRes.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.primaryText;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = IdRes.secondaryText;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = IdRes.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ItemProgressBinding((ConstraintLayout) rootView, layout, icon, progressBar,
          primaryText, secondaryText, statusText);
    }
    // id still holds the lookup that broke out. The checks run icon, bar, primary, secondary,
    // status, so the first missing one in that order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
