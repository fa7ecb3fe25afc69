/*
 * Binds the onboarding map layout, rooted at a FrameLayout, to fourteen required child views plus
 * the root. inflate builds the tree and hands its root to bind. bind looks up each child in a
 * fixed order and either returns a binding or throws naming the first missing ID. The root is cast
 * once and stored both as root and as frame, so getRoot and getFakeLocationContainer return the
 * same view. The renamed get methods only return the final fields and do no lookup of their own.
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

public final class OnboardingMapBinding implements ViewBinding {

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
     * Same object as root, since bind passes the cast rootView for both.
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
     * This binding only holds the MapView; nothing here forwards lifecycle events to it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final AnimatedMarkerView markerView;

    private OnboardingMapBinding(
            @NonNull FrameLayout root,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull ConstraintLayout topContainer,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull CardView card, @NonNull EditText emailField,
            @NonNull FrameLayout frame,
            @NonNull ProgressBar progress,
            @NonNull Chip chip,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView bodyText,
            @NonNull TextView footerText,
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
    public MaterialButton getBBack() {
        // getBBack and getBtnFind expose firstButton and secondButton, the views bound from
        // FIRST_BUTTON and SECOND_BUTTON.
        return firstButton;
    }

    @NonNull
    public MaterialButton getBtnFind() {
        return secondButton;
    }

    /**
     * progress is the ProgressBar found under OnboardingIds.PROGRESS; the CardView bound from CARD
     * is read below as the loading container.
     */
    @NonNull
    public ProgressBar getPbLoading() {
        return progress;
    }

    /**
     * getClMapOverlay returns topContainer; bottomContainer is bound and checked in bind but has
     * no renamed getter and is read only through its field.
     */
    @NonNull
    public ConstraintLayout getClMapOverlay() {
        return topContainer;
    }

    @NonNull
    public CardView getCvLoadingContainer() {
        return card;
    }

    @NonNull
    public EditText getEtPhoneNumber() {
        // The view bound from OnboardingIds.EMAIL_FIELD is what callers read as the phone number
        // field.
        return emailField;
    }

    @NonNull
    public FrameLayout getFakeLocationContainer() {
        // Returns the root FrameLayout itself, not a child, because frame was set from the cast
        // rootView.
        return frame;
    }

    @NonNull
    public Chip getTvCountryCode() {
        // The country code is exposed as a Chip, the view bound from OnboardingIds.CHIP.
        return chip;
    }

    /**
     * The text views map by position in bind: titleText to getTvOr, subtitleText to
     * getTvSearching, bodyText to getTvSkip, footerText to getTvTitle.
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

    @NonNull
    public MapView getViewMap() {
        return mapView;
    }

    @NonNull
    public AnimatedMarkerView getViewMarker() {
        return markerView;
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls addView on it.
     */
    @NonNull
    public static OnboardingMapBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // Attach false makes inflate return the layout's own root, which bind must cast to
        // FrameLayout; when attachToParent is true the root is added to parent afterwards.
        View root = inflater.inflate(OnboardingLayouts.ONBOARDING_MAP, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind works on a view inflated elsewhere as well as on inflate's result; it performs lookups
     * only and changes nothing in the tree.
     */
    @NonNull
    public static OnboardingMapBinding bind(@NonNull View rootView) {

        // id records the ID being looked up; when a lookup returns null, the final throw reports
        // this ID's resource name.
        int id;
        id = OnboardingIds.FIRST_BUTTON;
        // findChildViewById searches rootView's descendants and returns null when none has the ID;
        // each null skips all later lookups.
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

                                // The root is cast here, after the first six lookups, so a root
                                // that is not a FrameLayout throws ClassCastException only once
                                // those children are known to exist.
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

                                                        id = OnboardingIds.MAP_VIEW;
                                                        MapView mapView =
                                                                ViewBindings.findChildViewById(rootView, id);
                                                        if (mapView != null) {

                                                            id = OnboardingIds.MARKER_VIEW;
                                                            AnimatedMarkerView markerView =
                                                                    ViewBindings.findChildViewById(rootView, id);
                                                            // MAP_VIEW and MARKER_VIEW are checked last, so a
                                                            // layout missing both reports MAP_VIEW.
                                                            if (markerView != null) {

                                                                // frame is passed twice, filling both root and
                                                                // frame, so the two fields hold one object.
                                                                return new OnboardingMapBinding(
                                                                        frame,
                                                                        firstButton, secondButton,
                                                                        topContainer, bottomContainer,
                                                                        card, emailField,
                                                                        frame,
                                                                        progress, chip,
                                                                        titleText, subtitleText,
                                                                        bodyText, footerText,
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

        // Example: if CHIP is absent, id equals OnboardingIds.CHIP, the message is "Missing
        // required view with ID: " followed by that resource's name, and views after it are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
