/*
 * Holds typed references to the views of a form layout rooted in a scroll view, built from
 * LayoutIds.listLayout. It binds the same views as EditFormBinding, by the same IDs, plus a
 * divider read as a plain View. inflate hands the layout's root to bind, which looks up each
 * required child by ID in a fixed order and throws on the first one it cannot find. The
 * create-profile screens read the views through alias getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.layouts.LayoutIds;
import app.res.layouts.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class SettingsFormBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView labelTop;
    @NonNull
    public final TextView labelBottom;

    private SettingsFormBinding(
            @NonNull ScrollView rootView,
            @NonNull View divider,
            @NonNull Barrier barrier,
            @NonNull MaterialButton saveButton,
            @NonNull ConstraintLayout formLayout,
            @NonNull EditText inputField,
            @NonNull ImageView iconStart,
            @NonNull ImageView iconEnd,
            @NonNull ScrollView scrollView,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView labelTop,
            @NonNull TextView labelBottom
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.barrier = barrier;
        this.saveButton = saveButton;
        this.formLayout = formLayout;
        this.inputField = inputField;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.labelTop = labelTop;
        this.labelBottom = labelBottom;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    // The names the create-profile screens read these views under.
    @NonNull
    public EditText getEtName() {
        // The aliases return the same objects as the public fields and do no lookup of their own.
        return inputField;
    }

    @NonNull
    public ImageView getIvAvatar() {
        // The avatar is the start icon. iconEnd has no alias.
        return iconStart;
    }

    @NonNull
    public TextView getTvAgree() {
        // The agree text is the bottom label, not labelTop.
        return labelBottom;
    }

    @NonNull
    public ConstraintLayout getCreateProfileContainer() {
        // The container is the ConstraintLayout, not the root scroll view.
        return formLayout;
    }

    @NonNull
    public ScrollView getScrollCreateProfileContainer() {
        // The same object as getRoot, since bind uses the root for this field.
        return scrollView;
    }

    @NonNull
    public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the call returns the layout's root rather than the
        // parent. bind casts that root to ScrollView, and attaching to the parent is done by hand
        // below.
        View root = inflater.inflate(LayoutIds.listLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsFormBinding bind(@NonNull View rootView) {
        // The divider is looked up first and needs no cast. If it is missing, the exception
        // message names its resource through the root's resources.
        int rootId = ViewIds.divider;
        View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        // Each later lookup reassigns rootId first, so the exception names the ID that failed. A
        // view of the wrong type fails at its cast with a ClassCastException instead.
        rootId = ViewIds.barrier;
        Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (barrier == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.saveButton;
        MaterialButton saveButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.formLayout;
        ConstraintLayout formLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (formLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.inputField;
        EditText inputField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.formIconStart;
        ImageView iconStart = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (iconStart == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.formIconEnd;
        ImageView iconEnd = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (iconEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        // The root is not looked up. It must itself be a ScrollView, or this cast throws.
        ScrollView scrollView = (ScrollView) rootView;
        rootId = ViewIds.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.labelTop;
        TextView labelTop = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (labelTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        rootId = ViewIds.labelBottom;
        TextView labelBottom = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, rootId);
        if (labelBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rootId));
        }
        // scrollView fills both the root slot and the scrollView field.
        return new SettingsFormBinding(scrollView, divider, barrier, saveButton, formLayout, inputField, iconStart, iconEnd, scrollView, toolbar, labelTop, labelBottom);
    }
}
