/*
 * Binds a layout whose LinearLayout root holds one SwitchPanelView, which bind finds by its id. A
 * missing panel makes bind throw a NullPointerException naming the id's resource, and a root of
 * another view type fails the cast.
 */
package app.profile.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.profile.ViewIds;

import com.dradario.familytracker.feature.profile.ui.view.SwitchPanelView;

public final class ProfileSwitchBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SwitchPanelView switchPanel;

    private ProfileSwitchBinding(@NonNull LinearLayout root,
                                 @NonNull SwitchPanelView switchPanel) {
        this.root = root;
        this.switchPanel = switchPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileSwitchBinding bind(@NonNull View rootView) {
        int id = ViewIds.switchPanel;
        SwitchPanelView switchPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (switchPanel == null) {
            // Turns the numeric id into its resource name so the message says which view was
            // absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ProfileSwitchBinding((LinearLayout)rootView, switchPanel);
    }
}
