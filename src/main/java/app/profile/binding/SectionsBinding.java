/*
 * Binds a screen of three SectionPanelView sections, a divider, a spacer and a toolbar under a
 * CoordinatorLayout root. inflate builds it from Layouts.sections and passes the new root to bind.
 * bind searches the six child ids in a fixed order and returns a binding, or throws a
 * NullPointerException naming the first absent id.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.familytracker.feature.profile.ui.view.SectionPanelView;
import com.google.android.material.appbar.MaterialToolbar;

import res.Ids;
import res.Layouts;

public final class SectionsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final SectionPanelView firstSection;

    @NonNull
    public final SectionPanelView secondSection;

    @NonNull
    public final View spacer;

    @NonNull
    public final SectionPanelView thirdSection;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The toolbar parameter comes before divider and spacer, matching bind's lookup order rather
     * than the field order.
     */
    private SectionsBinding(@NonNull CoordinatorLayout rootView, @NonNull SectionPanelView firstSection,
                            @NonNull SectionPanelView secondSection, @NonNull SectionPanelView thirdSection,
                            @NonNull MaterialToolbar toolbar, @NonNull View divider, @NonNull View spacer) {
        this.rootView = rootView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.divider = divider;
        this.toolbar = toolbar;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SectionsBinding bind(@NonNull View rootView) {
        // id is set before each search, so a break leaves the missing view's id. For example, if
        // the three sections are found but Ids.toolbar is not, the message cites Ids.toolbar, and
        // the divider and spacer are never searched.
        int id;
        missing: {
            id = Ids.firstSection;
            SectionPanelView firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) break missing;
            id = Ids.secondSection;
            SectionPanelView secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) break missing;
            id = Ids.thirdSection;
            SectionPanelView thirdSection = ViewBindings.findChildViewById(rootView, id);
            if (thirdSection == null) break missing;
            id = Ids.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missing;
            id = Ids.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missing;
            id = Ids.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) break missing;
            // This is reached only when all six lookups succeed, and the cast then requires a
            // CoordinatorLayout root.
            return new SectionsBinding((CoordinatorLayout)rootView, firstSection, secondSection, thirdSection, toolbar, divider, spacer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SectionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the parent's layout params. The
        // view is added by hand only on request, so attachToParent set to true with a null parent
        // fails.
        View root = inflater.inflate(Layouts.sections, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
