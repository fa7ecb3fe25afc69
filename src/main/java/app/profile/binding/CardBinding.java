/*
 * Binds an existing card view into one object of final fields: a MaterialCardView root holding
 * three SectionPanelView sections, a divider and a spacer. There is no inflate method.
 * ScreenBinding finds the card inside the screen and passes it to bind, which checks the five
 * children in order and throws on the first absent one.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.familytracker.feature.profile.ui.view.SectionPanelView;
import com.google.android.material.card.MaterialCardView;

import res.Ids;

public final class CardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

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

    /**
     * The constructor is private, so bind is the only way to build an instance, and bind only
     * passes views it found non-null.
     */
    private CardBinding(@NonNull MaterialCardView rootView, @NonNull SectionPanelView firstSection,
                        @NonNull SectionPanelView secondSection, @NonNull SectionPanelView thirdSection,
                        @NonNull View divider, @NonNull View spacer) {
        this.rootView = rootView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.divider = divider;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // id is declared unassigned and set just before each search. It therefore always holds the
        // id of the view searched last when the throw below runs.
        int id;
        missing: {
            id = Ids.cardFirstSection;
            SectionPanelView firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) break missing;
            id = Ids.cardSecondSection;
            SectionPanelView secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) break missing;
            id = Ids.cardThirdSection;
            SectionPanelView thirdSection = ViewBindings.findChildViewById(rootView, id);
            if (thirdSection == null) break missing;
            id = Ids.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missing;
            id = Ids.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) break missing;
            // The root cast needs a MaterialCardView and is reached only once all five lookups
            // returned non-null.
            return new CardBinding((MaterialCardView)rootView, firstSection, secondSection, thirdSection, divider, spacer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
