/*
 * Wraps a layout that has no required child views. bind() only checks the root for null, and
 * inflate() creates the layout, optionally attaches it to parent, then binds its root.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import resources.Layouts;

public final class PlainBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PlainBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PlainBinding bind(@NonNull View rootView) {
        // This explicit null check takes the place of the per-view lookups the other bindings use.
        // It fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PlainBinding(rootView);
    }

    @NonNull
    public static PlainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layouts.plain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
