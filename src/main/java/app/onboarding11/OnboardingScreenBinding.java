/*
 * Binds the onboarding screen layout, rooted at a FrameLayout, to sixteen required child views
 * plus the root. inflate produces the tree, and bind looks up every child in a fixed order,
 * stopping at the first null and throwing with that ID's resource name. The root is cast once and
 * stored both as root and as frame. Beside the views OnboardingMapBinding binds from the same
 * OnboardingIds, this binding also requires TOP_DIVIDER and BOTTOM_DIVIDER, and its renamed
 * getters map firstButton, not secondButton, to getBtnFind.
 */
package app.onboarding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.familytracker.feature.onboarding.ui.helpers.AnimatedMarkerView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import app.res.onboarding.OnboardingIds;
import app.res.onboarding.OnboardingLayouts;

public final class OnboardingScreenBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final CardView card;

    @NonNull
    public final EditText emailField;

    /**
     * Same object as root, because bind passes the cast rootView for both parameters.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Chip chip;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    /**
     * Declared as a plain View, so any view type under TOP_DIVIDER satisfies the lookup; typed
     * fields such as chip instead throw ClassCastException at assignment when the found view has
     * another type.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final AnimatedMarkerView markerView;

    private OnboardingScreenBinding(
            @NonNull FrameLayout root,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull ConstraintLayout topContainer,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull CardView card,
            @NonNull EditText emailField,
            @NonNull FrameLayout frame,
            @NonNull ProgressBar progress,
            @NonNull Chip chip,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView bodyText,
            @NonNull TextView footerText,
            @NonNull View topDivider,
            @NonNull View bottomDivider,
            @NonNull MapView mapView,
            @NonNull AnimatedMarkerView markerView) {

        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.card = card;
        this.emailField = emailField;
        this.frame = frame;
        this.progress = progress;
        this.chip = chip;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.mapView = mapView;
        this.markerView = markerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    // The names the phone-number onboarding screens read these views under.
    @NonNull
    public MaterialButton getBtnFind() {
        // getBtnFind returns firstButton here; secondButton and bottomContainer are bound and
        // checked but reachable only through their public fields.
        return firstButton;
    }

    @NonNull
    public ConstraintLayout getClMapOverlay() {
        // topContainer is what callers read as the map overlay, and card, just below, is read as
        // the loading container.
        return topContainer;
    }

    @NonNull
    public CardView getCvLoadingContainer() {
        return card;
    }

    @NonNull
    public EditText getEtPhoneNumber() {
        // The view bound from OnboardingIds.EMAIL_FIELD is handed out as the phone number field.
        return emailField;
    }

    @NonNull
    public FrameLayout getFakeLocationContainer() {
        // Returns the root FrameLayout itself, not a descendant, because bind stored the root in
        // frame.
        return frame;
    }

    /**
     * The country code is exposed as the Chip bound from OnboardingIds.CHIP, so callers get its
     * Chip API, not a plain TextView.
     */
    @NonNull
    public Chip getTvCountryCode() {
        return chip;
    }

    /**
     * The four text views map by position: titleText to getTvOr, subtitleText to getTvSearching,
     * bodyText to getTvSkip, footerText to getTvTitle.
     */
    @NonNull
    public TextView getTvOr() {
        return titleText;
    }

    @NonNull
    public TextView getTvSearching() {
        return subtitleText;
    }

    @NonNull
    public TextView getTvSkip() {
        return bodyText;
    }

    @NonNull
    public TextView getTvTitle() {
        return footerText;
    }

    /**
     * Only hands out the MapView; nothing in this binding forwards lifecycle events to it.
     */
    @NonNull
    public MapView getViewMap() {
        return mapView;
    }

    @NonNull
    public AnimatedMarkerView getViewMarker() {
        // AnimatedMarkerView is a custom type; the binding only returns the instance and calls
        // nothing on it.
        return markerView;
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls addView on it.
     */
    @NonNull
    public static OnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // Attach false makes inflate return the layout's own root rather than parent, so bind can
        // cast it to FrameLayout; parent still supplies the layout params.
        View root = inflater.inflate(OnboardingLayouts.ONBOARDING_SCREEN, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated view of this layout, not only on inflate's result; it only reads the
     * tree and never changes it.
     */
    @NonNull
    public static OnboardingScreenBinding bind(@NonNull View rootView) {

        // id always holds the ID of the lookup in progress, so the throw at the end reports the
        // first view that came back null.
        int id;
        id = OnboardingIds.FIRST_BUTTON;
        // findChildViewById searches rootView's descendants and yields null when none carries the
        // ID; a null skips every later lookup through the nested ifs.
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {

            id = OnboardingIds.SECOND_BUTTON;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {

                id = OnboardingIds.TOP_CONTAINER;
                ConstraintLayout topContainer =
                        ViewBindings.findChildViewById(rootView, id);
                if (topContainer != null) {

                    id = OnboardingIds.BOTTOM_CONTAINER;
                    ConstraintLayout bottomContainer =
                            ViewBindings.findChildViewById(rootView, id);
                    if (bottomContainer != null) {

                        id = OnboardingIds.CARD;
                        CardView card = ViewBindings.findChildViewById(rootView, id);
                        if (card != null) {

                            id = OnboardingIds.EMAIL_FIELD;
                            EditText emailField =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (emailField != null) {

                                // The root is cast after the first six lookups; a root that is not
                                // a FrameLayout fails here with ClassCastException.
                                FrameLayout frame = (FrameLayout) rootView;
                                id = OnboardingIds.PROGRESS;
                                ProgressBar progress =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (progress != null) {

                                    id = OnboardingIds.CHIP;
                                    Chip chip = ViewBindings.findChildViewById(rootView, id);
                                    if (chip != null) {

                                        id = OnboardingIds.TITLE_TEXT;
                                        TextView titleText =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {

                                            id = OnboardingIds.SUBTITLE_TEXT;
                                            TextView subtitleText =
                                                    ViewBindings.findChildViewById(rootView, id);
                                            if (subtitleText != null) {

                                                id = OnboardingIds.BODY_TEXT;
                                                TextView bodyText =
                                                        ViewBindings.findChildViewById(rootView, id);
                                                if (bodyText != null) {

                                                    id = OnboardingIds.FOOTER_TEXT;
                                                    TextView footerText =
                                                            ViewBindings.findChildViewById(rootView, id);
                                                    if (footerText != null) {

                                                        // The dividers are checked after the four text views
                                                        // and before the map, so a missing divider is
                                                        // reported only when every earlier view exists.
                                                        id = OnboardingIds.TOP_DIVIDER;
                                                        View topDivider =
                                                                ViewBindings.findChildViewById(rootView, id);
                                                        if (topDivider != null) {

                                                            id = OnboardingIds.BOTTOM_DIVIDER;
                                                            View bottomDivider =
                                                                    ViewBindings.findChildViewById(rootView, id);
                                                            if (bottomDivider != null) {

                                                                id = OnboardingIds.MAP_VIEW;
                                                                MapView mapView =
                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                if (mapView != null) {

                                                                    id = OnboardingIds.MARKER_VIEW;
                                                                    AnimatedMarkerView markerView =
                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                    // MARKER_VIEW is the last check, so reaching its
                                                                    // body means all sixteen children were found.
                                                                    if (markerView != null) {

                                                                        // frame is passed twice, once for root and once for
                                                                        // frame.
                                                                        return new OnboardingScreenBinding(
                                                                                frame,
                                                                                firstButton, secondButton,
                                                                                topContainer, bottomContainer,
                                                                                card, emailField,
                                                                                frame,
                                                                                progress, chip,
                                                                                titleText, subtitleText,
                                                                                bodyText, footerText,
                                                                                topDivider, bottomDivider,
                                                                                mapView, markerView);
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

        // Example: if everything up to FOOTER_TEXT exists but TOP_DIVIDER does not, id equals
        // OnboardingIds.TOP_DIVIDER here, the message ends with its resource name, and the map
        // views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
