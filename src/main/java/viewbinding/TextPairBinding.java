/*
 * Binds a two-text layout. bind() finds the primary and then the secondary TextView under the root
 * and casts the root to ConstraintLayout, while inflate() creates the layout, optionally attaches
 * it, and binds it.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    private TextPairBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView primaryText,
        @NonNull TextView secondaryText
    ) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        // If primaryText is missing, the secondary lookup never runs and the exception names
        // Ids.primaryText. If only secondaryText is missing, id has moved on to Ids.secondaryText.
        int id = Ids.primaryText;
        TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (primaryText != null) {
            id = Ids.secondaryText;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText != null) {
                // The root cast happens after both lookups succeed, so a wrong root type throws
                // ClassCastException rather than the missing-view message.
                return new TextPairBinding((ConstraintLayout) rootView, primaryText, secondaryText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned View as the layout root, which bind() requires.
        View root = inflater.inflate(Layouts.textPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
