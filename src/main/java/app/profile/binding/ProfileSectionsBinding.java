/*
 * Binds a layout whose root is a MaterialCardView holding two SectionPanelView children, exposing
 * the card as the root and the two panels as fields. The static bind method looks up both panels
 * by id and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the resource of the first id that failed.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.profile.ViewIds;

import com.dradario.familytracker.feature.profile.ui.view.SectionPanelView;
import com.google.android.material.card.MaterialCardView;

public final class ProfileSectionsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final MaterialCardView root;

    @NonNull
    public final SectionPanelView firstPanel;

    @NonNull
    public final SectionPanelView secondPanel;

    private ProfileSectionsBinding(@NonNull MaterialCardView root,
                                   @NonNull SectionPanelView firstPanel,
                                   @NonNull SectionPanelView secondPanel) {
        this.root = root;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ProfileSectionsBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a failed lookup, it still holds the id that
        // was being searched for.
        int id;
        // The labelled block gives both failure paths one exit into the shared error code below,
        // while full success returns from inside it. For example, if the first panel is found but
        // the second is not, id already equals secondSectionPanel at the break, so the message
        // names that id.
        missingId:
        {
            id = ViewIds.firstSectionPanel;
            SectionPanelView firstPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstPanel != null) {
                id = ViewIds.secondSectionPanel;
                SectionPanelView secondPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (secondPanel != null) {
                    // The root is cast without a check, so a root of another view type throws
                    // ClassCastException here.
                    return new ProfileSectionsBinding((MaterialCardView)rootView, firstPanel, secondPanel);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
