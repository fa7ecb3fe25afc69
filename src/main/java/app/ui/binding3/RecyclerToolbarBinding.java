/*
 * Binds a ConstraintLayout root with a RecyclerView and a MaterialToolbar. inflate builds
 * Layouts.recyclerToolbar, and bind looks up the two children by id, throwing NullPointerException
 * that names the first one absent. The root serves as contentView too, and the constructor copies
 * contentView and recyclerView into the country-code alias fields, so each alias is the same
 * object as its source.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import inviteui.Ids;
import inviteui.Layouts;

public final class RecyclerToolbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind passes the root itself here, so this is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The country code screens read contentView and recyclerView under these names.
   */
  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final RecyclerView rvCountryCodes;

  /**
   * Private, so bind is the only way to build an instance, and only after both lookups succeed.
   */
  private RecyclerToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.countryCodeContainer = contentView;
    this.rvCountryCodes = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from it; adding to
    // parent happens below on request.
    View root = inflater.inflate(Layouts.recyclerToolbar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerToolbarBinding bind(@NonNull View rootView) {
    // The cast happens before the labelled block, so a root of another type fails with
    // ClassCastException, not with the missing-view message.
    ConstraintLayout contentView = (ConstraintLayout) rootView;
    // id holds the latest lookup, so the error names recyclerView when it is absent, and toolbar
    // otherwise.
    int id = Ids.recyclerView;
    // A missing required child leaves the block and is reported below.
    missingId: {
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = Ids.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RecyclerToolbarBinding(contentView, contentView, recyclerView, toolbar);
    }
    // This is reached only through a break. The numeric id is turned into its resource name for
    // the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
