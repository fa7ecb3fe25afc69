/*
 * Binds a screen of seven SwitchPanelView rows and a toolbar under a CoordinatorLayout root.
 * inflate builds the layout from Layouts.switches and passes it to bind. bind searches the eight
 * child ids, from the first switch to the toolbar, and either returns a binding holding all of
 * them or throws a NullPointerException naming the first id not found.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.familytracker.feature.profile.ui.view.SwitchPanelView;
import com.google.android.material.appbar.MaterialToolbar;

import res.Ids;
import res.Layouts;

public final class SwitchesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The seven switch fields follow the order of their ids in bind, first through seventh.
     */
    @NonNull
    public final SwitchPanelView firstSwitch;

    @NonNull
    public final SwitchPanelView secondSwitch;

    @NonNull
    public final SwitchPanelView thirdSwitch;

    @NonNull
    public final SwitchPanelView fourthSwitch;

    @NonNull
    public final SwitchPanelView fifthSwitch;

    @NonNull
    public final SwitchPanelView sixthSwitch;

    @NonNull
    public final SwitchPanelView seventhSwitch;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The constructor is private, so bind is the only factory. Its parameters follow the lookup
     * order: the switches, then the toolbar.
     */
    private SwitchesBinding(@NonNull CoordinatorLayout rootView, @NonNull SwitchPanelView firstSwitch,
                            @NonNull SwitchPanelView secondSwitch, @NonNull SwitchPanelView thirdSwitch,
                            @NonNull SwitchPanelView fourthSwitch, @NonNull SwitchPanelView fifthSwitch,
                            @NonNull SwitchPanelView sixthSwitch, @NonNull SwitchPanelView seventhSwitch,
                            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.fifthSwitch = fifthSwitch;
        this.sixthSwitch = sixthSwitch;
        this.seventhSwitch = seventhSwitch;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SwitchesBinding bind(@NonNull View rootView) {
        // id takes each lookup's value just before the search, so the throw names the view that
        // stopped binding. For example, if four switches are found but Ids.fifthSwitch is missing,
        // the error cites Ids.fifthSwitch, and the sixth, seventh and toolbar ids are not
        // searched.
        int id;
        missing: {
            id = Ids.firstSwitch;
            SwitchPanelView firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) break missing;
            id = Ids.secondSwitch;
            SwitchPanelView secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) break missing;
            id = Ids.thirdSwitch;
            SwitchPanelView thirdSwitch = ViewBindings.findChildViewById(rootView, id);
            if (thirdSwitch == null) break missing;
            id = Ids.fourthSwitch;
            SwitchPanelView fourthSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fourthSwitch == null) break missing;
            id = Ids.fifthSwitch;
            SwitchPanelView fifthSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fifthSwitch == null) break missing;
            id = Ids.sixthSwitch;
            SwitchPanelView sixthSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sixthSwitch == null) break missing;
            id = Ids.seventhSwitch;
            SwitchPanelView seventhSwitch = ViewBindings.findChildViewById(rootView, id);
            if (seventhSwitch == null) break missing;
            id = Ids.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missing;
            // At this point all eight lookups returned non-null. The cast then fails with
            // ClassCastException if the root is not a CoordinatorLayout.
            return new SwitchesBinding((CoordinatorLayout)rootView, firstSwitch, secondSwitch, thirdSwitch, fourthSwitch, fifthSwitch, sixthSwitch, seventhSwitch, toolbar);
        }
        // This is reached only by a break out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SwitchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added by hand when
        // attachToParent is true, which then needs a non-null parent, and bind runs in both cases.
        View root = inflater.inflate(Layouts.switches, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
