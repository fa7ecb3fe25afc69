/*
 * Binds the keypad layout. inflate creates its view tree, and bind finds eighteen required
 * children by id under the root: a primary button, eleven key buttons, two icons, two side panels
 * and two text views. bind constructs the binding only when every lookup succeeds; otherwise it
 * throws with the name of the first missing id. The public fields are final and non-null, so
 * callers holding a KeypadBinding can use them without checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.res.IdRes;
import app.res.LayoutRes;

public final class KeypadBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root view of the inflated layout, exposed by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * primaryButton is the only MaterialButton and the first view that bind searches for.
     */
    @NonNull
    public final MaterialButton primaryButton;

    /**
     * keyButton1 through keyButton11 match IdRes.keyButton1 through IdRes.keyButton11 one for one.
     * The binding itself attaches no click handling or labels to them.
     */
    @NonNull
    public final AppCompatButton keyButton1;

    @NonNull
    public final AppCompatButton keyButton2;

    @NonNull
    public final AppCompatButton keyButton3;

    @NonNull
    public final AppCompatButton keyButton4;

    @NonNull
    public final AppCompatButton keyButton5;

    @NonNull
    public final AppCompatButton keyButton6;

    @NonNull
    public final AppCompatButton keyButton7;

    @NonNull
    public final AppCompatButton keyButton8;

    @NonNull
    public final AppCompatButton keyButton9;

    /**
     * keyButton10 and keyButton11 are bound exactly like the other keys; any different role they
     * have on screen comes from the layout, not from this class.
     */
    @NonNull
    public final AppCompatButton keyButton10;

    @NonNull
    public final AppCompatButton keyButton11;

    /**
     * Unlike HeaderBinding, rightIcon here is found by IdRes.rightIcon; leftIcon uses
     * IdRes.leftIcon in both bindings.
     */
    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * The two panels are plain LinearLayouts, so a view with one of these ids that is some other
     * class fails the cast in bind.
     */
    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Private, and bind is the only caller, so each argument has already passed a null check.
     */
    private KeypadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton primaryButton,
            @NonNull AppCompatButton keyButton1,
            @NonNull AppCompatButton keyButton2,
            @NonNull AppCompatButton keyButton3,
            @NonNull AppCompatButton keyButton4,
            @NonNull AppCompatButton keyButton5,
            @NonNull AppCompatButton keyButton6,
            @NonNull AppCompatButton keyButton7,
            @NonNull AppCompatButton keyButton8,
            @NonNull AppCompatButton keyButton9,
            @NonNull AppCompatButton keyButton10,
            @NonNull AppCompatButton keyButton11,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon,
            @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout rightPanel,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.keyButton1 = keyButton1;
        this.keyButton2 = keyButton2;
        this.keyButton3 = keyButton3;
        this.keyButton4 = keyButton4;
        this.keyButton5 = keyButton5;
        this.keyButton6 = keyButton6;
        this.keyButton7 = keyButton7;
        this.keyButton8 = keyButton8;
        this.keyButton9 = keyButton9;
        this.keyButton10 = keyButton10;
        this.keyButton11 = keyButton11;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind passed to the constructor.
        return rootView;
    }

    @NonNull
    public static KeypadBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind receives the keypad root itself. With
        // attachToParent true, the root is added to parent afterwards, and a null parent then
        // throws.
        View root = inflater.inflate(LayoutRes.keypad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on every inflate, so a layout lacking a required child fails at inflation time
        // rather than at the first use of a field.
        return bind(root);
    }

    @NonNull
    public static KeypadBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only after the chain breaks, so it always
        // names the view whose lookup failed.
        int id;
        id = IdRes.primaryButton;
        // Lookups run in a fixed order: primary button first, then keys 1 to 11, icons, panels and
        // texts. Only the first missing view is reported, even if several are absent.
        MaterialButton primaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            // Each key lookup casts to AppCompatButton, so a view with that id of an unrelated
            // class throws ClassCastException instead of the missing-view error.
            id = IdRes.keyButton1;
            AppCompatButton keyButton1 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (keyButton1 != null) {
                id = IdRes.keyButton2;
                AppCompatButton keyButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (keyButton2 != null) {
                    id = IdRes.keyButton3;
                    AppCompatButton keyButton3 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (keyButton3 != null) {
                        id = IdRes.keyButton4;
                        AppCompatButton keyButton4 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (keyButton4 != null) {
                            id = IdRes.keyButton5;
                            AppCompatButton keyButton5 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (keyButton5 != null) {
                                id = IdRes.keyButton6;
                                AppCompatButton keyButton6 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (keyButton6 != null) {
                                    id = IdRes.keyButton7;
                                    AppCompatButton keyButton7 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (keyButton7 != null) {
                                        id = IdRes.keyButton8;
                                        AppCompatButton keyButton8 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (keyButton8 != null) {
                                            id = IdRes.keyButton9;
                                            AppCompatButton keyButton9 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (keyButton9 != null) {
                                                id = IdRes.keyButton10;
                                                AppCompatButton keyButton10 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (keyButton10 != null) {
                                                    id = IdRes.keyButton11;
                                                    // Example: a layout with keys 1 to 10 but no
                                                    // keyButton11 passes the first eleven checks. The
                                                    // null at this lookup then skips the rest, leaving
                                                    // id as IdRes.keyButton11 for the message.
                                                    AppCompatButton keyButton11 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (keyButton11 != null) {
                                                        // From here the lookups move to the side elements:
                                                        // two icons, then two panels, then the two text
                                                        // views.
                                                        id = IdRes.leftIcon;
                                                        AppCompatImageView leftIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (leftIcon != null) {
                                                            id = IdRes.rightIcon;
                                                            AppCompatImageView rightIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (rightIcon != null) {
                                                                id = IdRes.leftPanel;
                                                                LinearLayout leftPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (leftPanel != null) {
                                                                    id = IdRes.rightPanel;
                                                                    LinearLayout rightPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (rightPanel != null) {
                                                                        // titleText and subtitleText use ids with the same
                                                                        // names as the fields. In HeaderBinding, by
                                                                        // contrast, IdRes.subtitleText fills a field called
                                                                        // footerText.
                                                                        id = IdRes.titleText;
                                                                        AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        if (titleText != null) {
                                                                            id = IdRes.subtitleText;
                                                                            AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                            if (subtitleText != null) {
                                                                                // Reached only when all eighteen views are non-null.
                                                                                // The cast of the root to ConstraintLayout throws
                                                                                // ClassCastException if the layout's root is another
                                                                                // type.
                                                                                return new KeypadBinding((ConstraintLayout) rootView, primaryButton, keyButton1, keyButton2, keyButton3, keyButton4, keyButton5, keyButton6, keyButton7, keyButton8, keyButton9, keyButton10, keyButton11, leftIcon, rightIcon, leftPanel, rightPanel, titleText, subtitleText);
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
        // Reached on the first null lookup. getResourceName gives the name behind id, and the
        // NullPointerException message is that name after a fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
