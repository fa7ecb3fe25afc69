/*
 * Binds the views of the header layout to typed fields. inflate creates the layout's view tree,
 * and bind looks up each required child by id, returning a HeaderBinding only when all seven are
 * found. A missing child ends the lookup and raises an exception that names that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import app.res.IdRes;
import app.res.LayoutRes;

public final class HeaderBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The inflated root, returned by getRoot; the seven public fields are children found beneath
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private HeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline,
            @NonNull MaterialButton actionButton,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView bodyText,
            @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs,
        // while parent still supplies layout params. Attaching is then done by hand, and with
        // attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(LayoutRes.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when the chain stops early the message names
        // the first missing view. Example: if titleText is absent, id is IdRes.titleText when
        // control reaches the throw.
        int id;
        id = IdRes.guideline;
        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = IdRes.actionButton;
            MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = IdRes.leftIcon;
                AppCompatImageView leftIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (leftIcon != null) {
                    // The rightIcon field is bound to IdRes.headerRightIcon, not to
                    // IdRes.rightIcon as in KeypadBinding.
                    id = IdRes.headerRightIcon;
                    AppCompatImageView rightIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (rightIcon != null) {
                        id = IdRes.titleText;
                        AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = IdRes.bodyText;
                            AppCompatTextView bodyText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (bodyText != null) {
                                // footerText is bound to IdRes.subtitleText.
                                id = IdRes.subtitleText;
                                AppCompatTextView footerText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (footerText != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type fails here with ClassCastException. The
                                    // same happens to any child whose class differs from its cast.
                                    return new HeaderBinding((ConstraintLayout) rootView, guideline, actionButton, leftIcon, rightIcon, titleText, bodyText, footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
