/*
 * Binds the map_screen layout, whose CoordinatorLayout root holds the map, action buttons, filter
 * and place chips, animations and three included sub-layouts. bind walks the required IDs in a
 * fixed order. It turns the header, toolbar and infoPanel children into nested bindings as it
 * reaches them, and throws a NullPointerException naming the first ID it cannot find. A second
 * group of views is not checked when binding: getters look those up below the root on every call,
 * and getBottomSheet wraps one of them in its own binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.familytracker.feature.map.ui.widget.TutorialView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.R;
import common.ToolbarBinding;
import databinding.HeaderBinding;

/**
 * Every field is final and set once by the constructor. header, toolbar and infoPanel hold nested
 * bindings, and the rest hold views.
 */
public final class MapScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A nested binding for the included header rather than a view; its root is the child found
     * under R.id.header.
     */
    @NonNull
    public final HeaderBinding header;

    /**
     * A nested binding over the child with ID R.id.toolbar, whose own checks run inside bind.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * The one image button among the action buttons, so its type differs from its MaterialButton
     * neighbours.
     */
    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final Chip filterAll;

    @NonNull
    public final Chip filterActive;

    @NonNull
    public final Chip filterDone;

    @NonNull
    public final Chip filterNew;

    @NonNull
    public final Chip filterArchived;

    /**
     * The two chip groups are found by their own IDs; bind does not check which chips sit inside
     * which group.
     */
    @NonNull
    public final ChipGroup primaryChipGroup;

    @NonNull
    public final ChipGroup secondaryChipGroup;

    @NonNull
    public final Chip chipA;

    @NonNull
    public final Chip chipB;

    @NonNull
    public final Chip chipC;

    @NonNull
    public final Chip chipD;

    @NonNull
    public final FrameLayout containerLayout;

    /**
     * Wraps the infoPanel child in a ListScreenBinding, so the layout must also contain that
     * binding's four children beneath it.
     */
    @NonNull
    public final ListScreenBinding infoPanel;

    /**
     * A ConstraintLayout Group, which applies visibility to the views it references. bind requires
     * it like a drawn view.
     */
    @NonNull
    public final Group infoGroup;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * bind only finds the two animation views; it neither loads nor starts any animation.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView successAnimation;

    /**
     * The same object as rootView, obtained by casting the root rather than by a lookup.
     */
    @NonNull
    public final CoordinatorLayout snackbarLayout;

    @NonNull
    public final HorizontalScrollView scrollTop;

    @NonNull
    public final HorizontalScrollView scrollBottom;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    /**
     * A MapView expects its host to forward lifecycle calls such as onCreate and onResume, and
     * this binding makes none of those calls.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TutorialView tutorialView;

    /**
     * Parameters follow the field order, and only bind calls this after every lookup has
     * succeeded. Adding a view means a field, a parameter, an assignment, a lookup and a matching
     * argument in bind's return, all in the same order.
     */
    private MapScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull HeaderBinding header, @NonNull ToolbarBinding toolbar,
            @NonNull MaterialButton submitButton, @NonNull MaterialButton cancelButton,
            @NonNull MaterialButton retryButton, @NonNull MaterialButton saveButton,
            @NonNull AppCompatImageButton closeButton, @NonNull MaterialButton shareButton,
            @NonNull Chip filterAll, @NonNull Chip filterActive, @NonNull Chip filterDone,
            @NonNull Chip filterNew, @NonNull Chip filterArchived,
            @NonNull ChipGroup primaryChipGroup, @NonNull ChipGroup secondaryChipGroup,
            @NonNull Chip chipA, @NonNull Chip chipB, @NonNull Chip chipC, @NonNull Chip chipD,
            @NonNull FrameLayout containerLayout, @NonNull ListScreenBinding infoPanel,
            @NonNull Group infoGroup, @NonNull AppCompatImageView iconView,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull LottieAnimationView successAnimation,
            @NonNull CoordinatorLayout snackbarLayout, @NonNull HorizontalScrollView scrollTop,
            @NonNull HorizontalScrollView scrollBottom, @NonNull AppCompatTextView titleText,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull View dividerOne,
            @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull MapView mapView,
            @NonNull TutorialView tutorialView) {
        this.rootView = rootView;
        this.header = header;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.filterAll = filterAll;
        this.filterActive = filterActive;
        this.filterDone = filterDone;
        this.filterNew = filterNew;
        this.filterArchived = filterArchived;
        this.primaryChipGroup = primaryChipGroup;
        this.secondaryChipGroup = secondaryChipGroup;
        this.chipA = chipA;
        this.chipB = chipB;
        this.chipC = chipC;
        this.chipD = chipD;
        this.containerLayout = containerLayout;
        this.infoPanel = infoPanel;
        this.infoGroup = infoGroup;
        this.iconView = iconView;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.snackbarLayout = snackbarLayout;
        this.scrollTop = scrollTop;
        this.scrollBottom = scrollBottom;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.mapView = mapView;
        this.tutorialView = tutorialView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** The btnSos view of map_screen, looked up below the root on each call. */
    @NonNull
    public MaterialButton getBtnSos() {
        // These IDs fall outside bind's checks, so a layout without them still binds. findViewById
        // then returns null, and each call searches the tree again.
        return rootView.findViewById(R.id.btnSos);
    }

    /** The groupSos view of map_screen, looked up below the root on each call. */
    @NonNull
    public Group getGroupSos() {
        return rootView.findViewById(R.id.groupSos);
    }

    /** The btnProfile view of map_screen, looked up below the root on each call. */
    @NonNull
    public MaterialButton getBtnProfile() {
        return rootView.findViewById(R.id.btnProfile);
    }

    /** The btnPeople view of map_screen, looked up below the root on each call. */
    @NonNull
    public AppCompatImageButton getBtnPeople() {
        return rootView.findViewById(R.id.btnPeople);
    }

    /** The btnCenter view of map_screen, looked up below the root on each call. */
    @NonNull
    public AppCompatImageButton getBtnCenter() {
        return rootView.findViewById(R.id.btnCenter);
    }

    /** The chipAddHome view of map_screen, looked up below the root on each call. */
    @NonNull
    public Chip getChipAddHome() {
        return rootView.findViewById(R.id.chipAddHome);
    }

    /** The chipAddWork view of map_screen, looked up below the root on each call. */
    @NonNull
    public Chip getChipAddWork() {
        return rootView.findViewById(R.id.chipAddWork);
    }

    /** The chipAddStore view of map_screen, looked up below the root on each call. */
    @NonNull
    public Chip getChipAddStore() {
        return rootView.findViewById(R.id.chipAddStore);
    }

    /** The chipAddSchool view of map_screen, looked up below the root on each call. */
    @NonNull
    public Chip getChipAddSchool() {
        return rootView.findViewById(R.id.chipAddSchool);
    }

    /** The chipAddOtherPlace view of map_screen, looked up below the root on each call. */
    @NonNull
    public Chip getChipAddOtherPlace() {
        return rootView.findViewById(R.id.chipAddOtherPlace);
    }

    /** The ivCloseChips view of map_screen, looked up below the root on each call. */
    @NonNull
    public AppCompatImageView getIvCloseChips() {
        return rootView.findViewById(R.id.ivCloseChips);
    }

    /** The tvClearChips view of map_screen, looked up below the root on each call. */
    @NonNull
    public TextView getTvClearChips() {
        return rootView.findViewById(R.id.tvClearChips);
    }

    /** The svChips view of map_screen, looked up below the root on each call. */
    @NonNull
    public HorizontalScrollView getSvChips() {
        return rootView.findViewById(R.id.svChips);
    }

    /** The svReactionsChips view of map_screen, looked up below the root on each call. */
    @NonNull
    public HorizontalScrollView getSvReactionsChips() {
        return rootView.findViewById(R.id.svReactionsChips);
    }

    /** The vActiveGroupOverlay view of map_screen, looked up below the root on each call. */
    @NonNull
    public View getVActiveGroupOverlay() {
        return rootView.findViewById(R.id.vActiveGroupOverlay);
    }

    /** The flSosSentLayout view of map_screen, looked up below the root on each call. */
    @NonNull
    public FrameLayout getFlSosSentLayout() {
        return rootView.findViewById(R.id.flSosSentLayout);
    }

    /** The lottieReaction view of map_screen, looked up below the root on each call. */
    @NonNull
    public LottieAnimationView getLottieReaction() {
        return rootView.findViewById(R.id.lottieReaction);
    }

    /**
     * The history bottom sheet of map_screen (an include of map_history_sheet), bound on each call.
     */
    @NonNull
    public MapScreenBinding2 getBottomSheet() {
        // The findViewById result goes straight to MapScreenBinding2.bind, so two calls return
        // different binding objects over the same views; a caller that needs it repeatedly can
        // keep one.
        return MapScreenBinding2.bind(rootView.findViewById(R.id.bottomSheet));
    }

    @NonNull
    public static MapScreenBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only supplies layout params. A true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.map_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapScreenBinding bind(@NonNull View rootView) {
        // Example: if chipC were absent, every lookup from header through chipB succeeds, and the
        // header and toolbar bindings are already built. id is R.id.chipC when the break runs, so
        // the message names that resource and none of the later IDs is checked.
        int id;
        missingId: {
            id = R.id.header;
            // Found as a plain View because HeaderBinding.bind takes the included root and handles
            // its children.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception from the header's own binding
            // leaves this method at once, ahead of checks on later IDs.
            HeaderBinding binding_header = HeaderBinding.bind(header);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The same applies to the toolbar: its binding is built now, so a problem inside it
            // surfaces before the button checks run.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.submitButton;
            // From here on, typed lookups cast on assignment, so a view of another class under an
            // ID throws ClassCastException instead of reaching the break.
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.retryButton;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.shareButton;
            MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.filterAll;
            // Five filter chips come next, then the two chip groups, then chipA to chipD.
            // Reordering these lookups changes which ID is reported when several are absent.
            Chip filterAll = ViewBindings.findChildViewById(rootView, id);
            if (filterAll == null) {
                break missingId;
            }

            id = R.id.filterActive;
            Chip filterActive = ViewBindings.findChildViewById(rootView, id);
            if (filterActive == null) {
                break missingId;
            }

            id = R.id.filterDone;
            Chip filterDone = ViewBindings.findChildViewById(rootView, id);
            if (filterDone == null) {
                break missingId;
            }

            id = R.id.filterNew;
            Chip filterNew = ViewBindings.findChildViewById(rootView, id);
            if (filterNew == null) {
                break missingId;
            }

            id = R.id.filterArchived;
            Chip filterArchived = ViewBindings.findChildViewById(rootView, id);
            if (filterArchived == null) {
                break missingId;
            }

            id = R.id.primaryChipGroup;
            ChipGroup primaryChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (primaryChipGroup == null) {
                break missingId;
            }

            id = R.id.secondaryChipGroup;
            ChipGroup secondaryChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondaryChipGroup == null) {
                break missingId;
            }

            id = R.id.chipA;
            Chip chipA = ViewBindings.findChildViewById(rootView, id);
            if (chipA == null) {
                break missingId;
            }

            id = R.id.chipB;
            Chip chipB = ViewBindings.findChildViewById(rootView, id);
            if (chipB == null) {
                break missingId;
            }

            id = R.id.chipC;
            Chip chipC = ViewBindings.findChildViewById(rootView, id);
            if (chipC == null) {
                break missingId;
            }

            id = R.id.chipD;
            Chip chipD = ViewBindings.findChildViewById(rootView, id);
            if (chipD == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            // Must be a FrameLayout; any other layout class under this ID fails the cast.
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.infoPanel;
            View infoPanel = ViewBindings.findChildViewById(rootView, id);
            if (infoPanel == null) {
                break missingId;
            }
            // Throws from ListScreenBinding.bind, with that class's message, if infoPanel lacks
            // listButton, divider, list or emptyText, or is not a ConstraintLayout.
            ListScreenBinding binding_infoPanel = ListScreenBinding.bind(infoPanel);

            id = R.id.infoGroup;
            // Found like any other view; bind does not inspect which IDs the Group references.
            Group infoGroup = ViewBindings.findChildViewById(rootView, id);
            if (infoGroup == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            // Both animation views must be LottieAnimationView instances, or the assignment throws
            // ClassCastException.
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.successAnimation;
            LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
            if (successAnimation == null) {
                break missingId;
            }

            // The root itself, cast because findChildViewById never matches the root. The cast
            // sits mid-sequence, so a root that is not a CoordinatorLayout throws
            // ClassCastException here, after the earlier lookups and before the scroll views are
            // checked.
            CoordinatorLayout snackbarLayout = (CoordinatorLayout) rootView;

            id = R.id.scrollTop;
            // These two scroll views are separate from svChips and svReactionsChips, which are
            // reached only through getters and are never checked here.
            HorizontalScrollView scrollTop = ViewBindings.findChildViewById(rootView, id);
            if (scrollTop == null) {
                break missingId;
            }

            id = R.id.scrollBottom;
            HorizontalScrollView scrollBottom = ViewBindings.findChildViewById(rootView, id);
            if (scrollBottom == null) {
                break missingId;
            }

            id = R.id.titleText;
            // Looked up under R.id.titleText, a different ID from the cardTitleText and
            // panelTitleText used by the other bindings.
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.dividerOne;
            // The three dividers are plain Views, so any view class under these IDs passes.
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.dividerTwo;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.dividerThree;
            View dividerThree = ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            id = R.id.mapView;
            // Finding the MapView does not create a map; nothing in this method calls any method
            // on it.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tutorialView;
            // The last required view; reaching the return below means every ID above was found and
            // every nested binding was built.
            TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order, which matches the field
            // order; a swapped pair of same-typed views would compile but bind the wrong views.
            return new MapScreenBinding((CoordinatorLayout) rootView, binding_header, binding_toolbar, submitButton, cancelButton, retryButton, saveButton, closeButton, shareButton, filterAll, filterActive, filterDone, filterNew, filterArchived, primaryChipGroup, secondaryChipGroup, chipA, chipB, chipC, chipD, containerLayout, binding_infoPanel, infoGroup, iconView, loadingAnimation, successAnimation, snackbarLayout, scrollTop, scrollBottom, titleText, labelOne, labelTwo, dividerOne, dividerTwo, dividerThree, mapView, tutorialView);
        }
        // Reached only through a break, with id holding the ID that failed; getResourceName gives
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
