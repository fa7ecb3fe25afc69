/*
 * Binds the place details screen. bind() resolves nineteen child views by ID, one after another,
 * plus the root itself, and stops at the first missing one by throwing an exception with its
 * resource name. inflate() creates the tree and passes its root to bind(). The root
 * ConstraintLayout is reused as contentLayout, so rootView and contentLayout refer to the same
 * object. The result only holds references, and nothing in this class configures the map, slider,
 * radius view or list.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

import com.dradario.familytracker.featrue.places.details.ui.widget.FluidSlider;
import com.dradario.familytracker.featrue.places.details.ui.widget.PlaceRadiusView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PlaceDetailsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot(). It holds the same ConstraintLayout as the public
     * contentLayout field.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final Chip chip;
    /**
     * infoLayout, mapLayout and detailsLayout are each looked up by their own ID and must all
     * exist. Only contentLayout comes from the root instead.
     */
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout mapLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    /**
     * The edit texts are bound separately from the TextInputLayout fields below. All four are
     * required, so a layout lacking any of them fails bind().
     */
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputLayout nameInputLayout;
    @NonNull
    public final TextInputLayout addressInputLayout;
    /**
     * Looked up by Ids.placeIconImage, an ID that differs from the field name.
     */
    @NonNull
    public final ImageView iconImage;
    /**
     * radiusView and radiusSlider use the app's own widget classes. bind() only checks that views
     * with these IDs exist and can be cast to those classes.
     */
    @NonNull
    public final PlaceRadiusView radiusView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Required by bind(), but no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FluidSlider radiusSlider;
    @NonNull
    public final Space spacer;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView titleText;
    /**
     * Only the reference is stored. Nothing in this class forwards activity or fragment lifecycle
     * calls to the MapView.
     */
    @NonNull
    public final MapView mapView;

    /**
     * Private. It takes views that bind() has already checked are non-null, in the same order as
     * the fields.
     */
    private PlaceDetailsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton primaryButton,
        @NonNull MaterialButton secondaryButton,
        @NonNull Chip chip,
        @NonNull ConstraintLayout infoLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ConstraintLayout mapLayout,
        @NonNull ConstraintLayout detailsLayout,
        @NonNull TextInputEditText nameInput,
        @NonNull TextInputEditText addressInput,
        @NonNull TextInputLayout nameInputLayout,
        @NonNull TextInputLayout addressInputLayout,
        @NonNull ImageView iconImage,
        @NonNull PlaceRadiusView radiusView,
        @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView,
        @NonNull FluidSlider radiusSlider,
        @NonNull Space spacer,
        @NonNull MaterialToolbar toolbar,
        @NonNull TextView titleText,
        @NonNull MapView mapView
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.chip = chip;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.mapLayout = mapLayout;
        this.detailsLayout = detailsLayout;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.nameInputLayout = nameInputLayout;
        this.addressInputLayout = addressInputLayout;
        this.iconImage = iconImage;
        this.radiusView = radiusView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.radiusSlider = radiusSlider;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.mapView = mapView;
    }

    @NonNull
    public static PlaceDetailsBinding bind(@NonNull View rootView) {
        // The lookups form a fixed chain, each nested inside the previous null check, and id is
        // set just before every findChildViewById call, so when the chain breaks id names exactly
        // the view that returned null. For example, with both buttons and the chip present but
        // infoLayout absent, id equals Ids.infoLayout when control falls through to the throw.
        int id = Ids.primaryButton;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = Ids.secondaryButton;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = Ids.chip;
                Chip chip = (Chip) ViewBindings.findChildViewById(rootView, id);
                if (chip != null) {
                    id = Ids.infoLayout;
                    ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (infoLayout != null) {
                        // contentLayout is the root itself, cast instead of looked up, so id still
                        // holds Ids.infoLayout here. A root that is not a ConstraintLayout throws
                        // ClassCastException, not the missing-view exception.
                        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                        id = Ids.mapLayout;
                        ConstraintLayout mapLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (mapLayout != null) {
                            id = Ids.detailsLayout;
                            ConstraintLayout detailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (detailsLayout != null) {
                                // The inputs and their layouts are checked in this order: name,
                                // address, then the two layouts. The order only decides which ID
                                // is reported when several are missing.
                                id = Ids.nameInput;
                                TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                if (nameInput != null) {
                                    id = Ids.addressInput;
                                    TextInputEditText addressInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (addressInput != null) {
                                        id = Ids.nameInputLayout;
                                        TextInputLayout nameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (nameInputLayout != null) {
                                            id = Ids.addressInputLayout;
                                            TextInputLayout addressInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (addressInputLayout != null) {
                                                id = Ids.placeIconImage;
                                                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (iconImage != null) {
                                                    id = Ids.radiusView;
                                                    PlaceRadiusView radiusView = (PlaceRadiusView) ViewBindings.findChildViewById(rootView, id);
                                                    if (radiusView != null) {
                                                        id = Ids.progressBar;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                        if (progressBar != null) {
                                                            id = Ids.recyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (recyclerView != null) {
                                                                // Casts like this one to FluidSlider throw
                                                                // ClassCastException if the view with that ID is of
                                                                // another class, which also skips the missing-view
                                                                // message.
                                                                id = Ids.radiusSlider;
                                                                FluidSlider radiusSlider = (FluidSlider) ViewBindings.findChildViewById(rootView, id);
                                                                if (radiusSlider != null) {
                                                                    id = Ids.spacer;
                                                                    Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                    if (spacer != null) {
                                                                        id = Ids.toolbar;
                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                        if (toolbar != null) {
                                                                            id = Ids.titleText;
                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (titleText != null) {
                                                                                // mapView is the last lookup, so its ID is reported
                                                                                // only when every other view is present.
                                                                                id = Ids.mapView;
                                                                                MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (mapView != null) {
                                                                                    // Reached only when all nineteen lookups succeed.
                                                                                    // contentLayout is passed twice, once as the root
                                                                                    // and once as the public field.
                                                                                    return new PlaceDetailsBinding(contentLayout, primaryButton, secondaryButton, chip, infoLayout, contentLayout, mapLayout, detailsLayout, nameInput, addressInput, nameInputLayout, addressInputLayout, iconImage, radiusView, progressBar, recyclerView, radiusSlider, spacer, toolbar, titleText, mapView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the nested blocks to here. getResourceName converts the
        // saved ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlaceDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout root that bind() casts to ConstraintLayout. addView
        // then attaches it when asked, and throws NullPointerException if parent is null.
        View root = inflater.inflate(Layouts.placeDetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as contentLayout.
        return rootView;
    }
}
