/*
 * Binds the extended form ScrollView. inflate builds Layouts.formScrollExtended, and bind resolves
 * fourteen child views by id, plus the root itself, into final fields. The lookups run one at a
 * time and stop at the first absent view, which is reported as a NullPointerException naming its
 * resource, so a binding exists only when all of them are present. The getters hand back the same
 * field objects under the names the phone-number screens use.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import inviteui.Ids;
import inviteui.Layouts;

public final class FormScrollExtendedBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is returned by getRoot. bind passes the same ScrollView here and as scrollContent, so the
   * two are always one object.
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

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references; getGOrBlock
   * returns it.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /** The root view itself. */
  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final Chip chip;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields; getTvSkip returns this view.
   */
  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final TextView subtitleText;

  /**
   * These divider fields are plain View and bind applies no cast to them, so any view type under
   * their ids is accepted.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * The constructor is private, so only bind creates instances, and only after all fourteen
   * lookups succeed.
   */
  private FormScrollExtendedBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton saveButton, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton deleteButton, @NonNull ConstraintLayout containerLayout,
      @NonNull EditText inputField, @NonNull Group groupView, @NonNull ConstraintLayout contentLayout,
      @NonNull ScrollView scrollContent, @NonNull Chip chip, @NonNull TextView titleText,
      @NonNull AppCompatTextView captionText, @NonNull TextView subtitleText, @NonNull View dividerTop,
      @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.containerLayout = containerLayout;
    this.inputField = inputField;
    this.groupView = groupView;
    this.contentLayout = contentLayout;
    this.scrollContent = scrollContent;
    this.chip = chip;
    this.titleText = titleText;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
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
  public Group getGOrBlock() {
    return groupView;
  }

  @NonNull
  public AppCompatTextView getTvSkip() {
    return captionText;
  }

  @NonNull
  public static FormScrollExtendedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching it lets the layout params come from parent.
    // Attaching happens by hand below, and bind always runs on the inflated root.
    View root = inflater.inflate(Layouts.formScrollExtended, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollExtendedBinding bind(@NonNull View rootView) {
    // id tracks the latest lookup, so after a break the thrown message names exactly the view that
    // was absent.
    int id = Ids.barrier;
    // A missing required child leaves the block and is reported below.
    missingId: {
      // findChildViewById returns null when no child of rootView has the id, which leads to the
      // break.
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

      // In this binding, deleteButton is looked up under Ids.deleteButton.
      id = Ids.deleteButton;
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

      id = Ids.groupView;
      Group groupView = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = Ids.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a ScrollView throws
      // ClassCastException here, but only if the eight earlier lookups all succeeded; otherwise
      // the missing-view error comes first.
      ScrollView scrollContent = (ScrollView) rootView;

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

      id = Ids.captionText;
      AppCompatTextView captionText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = Ids.subtitleText;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = Ids.dividerTop;
      // No cast is applied, so the divider may be any View subclass.
      View dividerTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = Ids.dividerBottom;
      View dividerBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // scrollContent is passed twice: once as the private rootView for getRoot and once as the
      // public field.
      return new FormScrollExtendedBinding(scrollContent, barrier, saveButton, cancelButton,
          deleteButton, containerLayout, inputField, groupView, contentLayout, scrollContent, chip,
          titleText, captionText, subtitleText, dividerTop, dividerBottom);
    }
    // This is reached only through a break. For example, if only dividerBottom is absent, every
    // earlier lookup passes and the message carries the resource name of Ids.dividerBottom.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
