/*
 * Wraps a layout whose root is a LinearLayout and binds no children: inflate builds the view tree
 * and hands its root to bind, which casts the root and keeps it for getRoot.
 */
package app.checkin7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.ids3.IntegerIds;

public final class LinearRootBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    private LinearRootBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearRootBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with attach set to false so the call returns the layout's own root rather than
        // parent. Parent still supplies the layout params, and attaching is done by hand below.
        View root = inflater.inflate(IntegerIds.LINEAR_ROOT_LAYOUT, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRootBinding bind(@NonNull View rootView) {

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LinearRootBinding((LinearLayout) rootView);
    }
}
