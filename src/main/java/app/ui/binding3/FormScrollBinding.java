/*
 * Binds a form laid out in a ScrollView. inflate builds Layouts.formScroll, and bind resolves
 * eleven child views by id, plus the root itself, into final fields. bind stops at the first
 * absent child and throws NullPointerException naming that id's resource, so a binding object
 * exists only when every view was found. The getters return the same field objects under the names
 * the phone-number screens use, so both names reach one view.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import inviteui.Ids;
import inviteui.Layouts;

public final class FormScrollBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is returned by getRoot. bind passes the one root ScrollView both here and as
   * scrollContent, so the two always refer to the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ConstraintLayout contentLayout;

  /** The root view itself. */
  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Chip chip;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private FormScrollBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton saveButton, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton deleteButton, @NonNull ConstraintLayout containerLayout,
      @NonNull EditText inputField, @NonNull ConstraintLayout contentLayout,
      @NonNull ScrollView scrollContent, @NonNull MaterialToolbar toolbar, @NonNull Chip chip,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.containerLayout = containerLayout;
    this.inputField = inputField;
    this.contentLayout = contentLayout;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.chip = chip;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  // The names the phone-number invite screens read these views under.
  @NonNull
  public MaterialButton getBtnFromContacts() {
    return saveButton;
  }

  @NonNull
  public MaterialButton getBtnNext() {
    return cancelButton;
  }

  @NonNull
  public EditText getEtPhoneNumber() {
    return inputField;
  }

  @NonNull
  public ConstraintLayout getPhoneNumberContainer() {
    return contentLayout;
  }

  @NonNull
  public ScrollView getScrollPhoneNumberContainer() {
    // Returns the root ScrollView, since scrollContent is the root.
    return scrollContent;
  }

  @NonNull
  public Chip getTvCountryCode() {
    return chip;
  }

  @NonNull
  public MaterialButton getBtnSkip() {
    // Returns deleteButton, which bind looks up under Ids.removeButton.
    return deleteButton;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The view is added by hand below only when asked, and bind runs on
    // the inflated root either way.
    View root = inflater.inflate(Layouts.formScroll, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after an early break it names the view that
    // was absent.
    int id = Ids.barrier;
    // A missing required child leaves the block and is reported below.
    missingId: {
      // findChildViewById returns null when no child of rootView carries the id, and that null
      // triggers the break.
      Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = Ids.saveButton;
      MaterialButton saveButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = Ids.cancelButton;
      MaterialButton cancelButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The deleteButton field is filled from Ids.removeButton.
      id = Ids.removeButton;
      MaterialButton deleteButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = Ids.containerLayout;
      ConstraintLayout containerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = Ids.inputField;
      EditText inputField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = Ids.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root becomes scrollContent without any lookup. A root that is not a ScrollView makes
      // this cast throw ClassCastException instead of the missing-view error, and that happens
      // only if the seven earlier lookups succeeded.
      ScrollView scrollContent = (ScrollView) rootView;

      id = Ids.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.chip;
      Chip chip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = Ids.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = Ids.subtitleText;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // scrollContent is passed twice: once as the private rootView and once as the public field.
      return new FormScrollBinding(scrollContent, barrier, saveButton, cancelButton,
          deleteButton, containerLayout, inputField, contentLayout, scrollContent, toolbar, chip,
          titleText, subtitleText);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name, so an absent chip, for example, reports the name of Ids.chip.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
