/*
 * Gives typed access to a dialog layout of two MaterialButtons and two text views under a
 * FrameLayout root. inflate builds the layout from Layouts.dialogButtons and hands the new view to
 * bind. bind searches the four child ids in a fixed order and either returns the binding or throws
 * a NullPointerException that names the first id it could not find.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import res.Ids;
import res.Layouts;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final MaterialButton negativeButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;

    private DialogButtonsBinding(@NonNull FrameLayout rootView,
                                 @NonNull MaterialButton positiveButton,
                                 @NonNull MaterialButton negativeButton,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View view) {
        int id = Ids.dialogPositiveButton;
        missing: {
            MaterialButton positiveButton = ViewBindings.findChildViewById(view, id);
            if (positiveButton == null) {
                break missing;
            }

            id = Ids.secondaryButton;
            MaterialButton negativeButton = ViewBindings.findChildViewById(view, id);
            if (negativeButton == null) {
                break missing;
            }

            id = Ids.dialogTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missing;
            }

            id = Ids.messageText;
            AppCompatTextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missing;
            }

            return new DialogButtonsBinding((FrameLayout) view,
                    positiveButton,
                    negativeButton,
                    titleText,
                    messageText);
        }
        // getResourceName turns the numeric id into its package:type/entry resource name for the
        // error text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is given the real parent but told not to attach, so the parent produces the
        // root's layout params without adding the view. Attaching is done by hand only when asked,
        // and a true flag with a null parent fails at addView.
        View view = inflater.inflate(Layouts.dialogButtons, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
