/*
 * Binds the whole profile screen: buttons, a content frame and a toolbar under a CoordinatorLayout
 * root, plus five included layouts, each bound by its own binding class. inflate builds the screen
 * from Layouts.screen and passes it to bind. bind searches the plain views, then finds each
 * included layout's root and hands it to that class's bind, so one call yields a tree of bindings.
 * A missing top-level id ends in one NullPointerException naming it. The card, button row and
 * header bindings report a missing inner id from their own bind.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import res.Ids;
import res.Layouts;

public final class ScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * This field and the other included-layout fields hold child bindings rather than views. Each
     * wraps the included layout found under its id in bind.
     */
    @NonNull
    public final CardBinding cardSection;

    @NonNull
    public final ButtonRowBinding buttonRow;

    @NonNull
    public final ProfileSectionsBinding panelSection;

    @NonNull
    public final ProfileSwitchBinding sectionsPanel;

    @NonNull
    public final ProfileHeaderBinding profileHeader;

    @NonNull
    public final MaterialToolbar toolbar;

    private ScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull Button backButton,
                          @NonNull Button saveButton, @NonNull Button cancelButton,
                          @NonNull FrameLayout contentFrame, @NonNull CardBinding cardSection,
                          @NonNull ButtonRowBinding buttonRow, @NonNull ProfileSectionsBinding panelSection,
                          @NonNull ProfileSwitchBinding sectionsPanel,
                          @NonNull ProfileHeaderBinding profileHeader, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.contentFrame = contentFrame;
        this.cardSection = cardSection;
        this.buttonRow = buttonRow;
        this.panelSection = panelSection;
        this.sectionsPanel = sectionsPanel;
        this.profileHeader = profileHeader;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = Ids.backButton;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missing;
            id = Ids.secondaryButton;
            // The save button is looked up under Ids.secondaryButton, the id DialogButtonsBinding
            // uses for its negative button.
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missing;
            id = Ids.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) break missing;
            id = Ids.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) break missing;
            id = Ids.cardSection;
            // From here, each included layout is found as a plain View and bound by its own class.
            // A null view skips the nested ifs and falls off the end of the labeled block to the
            // throw, with id still naming that layout's root.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                // CardBinding.bind throws on its own if the card lacks any of its five children,
                // before the rest of the screen is searched.
                CardBinding cardSection = CardBinding.bind(view);
                id = Ids.buttonRow;
                view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    ButtonRowBinding buttonRow = ButtonRowBinding.bind(view);
                    id = Ids.panelSection;
                    view = ViewBindings.findChildViewById(rootView, id);
                    if (view != null) {
                        ProfileSectionsBinding panelSection = ProfileSectionsBinding.bind(view);
                        id = Ids.sectionsPanel;
                        view = ViewBindings.findChildViewById(rootView, id);
                        if (view != null) {
                            ProfileSwitchBinding sectionsPanel = ProfileSwitchBinding.bind(view);
                            id = Ids.profileHeader;
                            view = ViewBindings.findChildViewById(rootView, id);
                            if (view != null) {
                                ProfileHeaderBinding profileHeader = ProfileHeaderBinding.bind(view);
                                id = Ids.toolbar;
                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                // The toolbar is last in order and is the only lookup after the
                                // nested ones that uses break. Earlier failures reach the throw by
                                // leaving the nested ifs.
                                if (toolbar == null) break missing;
                                return new ScreenBinding((CoordinatorLayout)rootView, backButton, saveButton, cancelButton, contentFrame, cardSection, buttonRow, panelSection, sectionsPanel, profileHeader, toolbar);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is added by hand when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(Layouts.screen, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
