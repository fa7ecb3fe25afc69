/*
 * Binds a row layout whose LinearLayout root holds two icons, two nested LinearLayouts and two
 * text views. bind casts the root, then searches six child ids in a fixed order. It returns a
 * binding on success and otherwise throws a NullPointerException naming the first absent id. Only
 * bind is offered, so the row view must already exist.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Ids;

public final class InfoRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * content refers to the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    private InfoRowBinding(@NonNull LinearLayout rootView,
                           @NonNull LinearLayout content,
                           @NonNull ImageView leadingIcon,
                           @NonNull ImageView trailingIcon,
                           @NonNull LinearLayout startLayout,
                           @NonNull LinearLayout endLayout,
                           @NonNull TextView primaryText,
                           @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.content = content;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when every child id is present.
        LinearLayout content = (LinearLayout) view;
        // id is set just before each search and left unchanged by a break, so it names the failing
        // view. For instance, if both icons and the start layout are found but Ids.infoEndLayout
        // is missing, the error cites that id.
        int id = Ids.infoLeadingIcon;
        missing: {
            ImageView leadingIcon = ViewBindings.findChildViewById(view, id);
            if (leadingIcon == null) {
                break missing;
            }

            id = Ids.infoTrailingIcon;
            ImageView trailingIcon = ViewBindings.findChildViewById(view, id);
            if (trailingIcon == null) {
                break missing;
            }

            id = Ids.infoStartLayout;
            LinearLayout startLayout = ViewBindings.findChildViewById(view, id);
            if (startLayout == null) {
                break missing;
            }

            id = Ids.infoEndLayout;
            LinearLayout endLayout = ViewBindings.findChildViewById(view, id);
            if (endLayout == null) {
                break missing;
            }

            id = Ids.infoPrimaryText;
            TextView primaryText = ViewBindings.findChildViewById(view, id);
            if (primaryText == null) {
                break missing;
            }

            id = Ids.infoSecondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(view, id);
            if (secondaryText == null) {
                break missing;
            }

            // The root is cast a second time here. Both casts yield the same object, which is
            // stored as both rootView and content.
            return new InfoRowBinding((LinearLayout) view,
                    content,
                    leadingIcon,
                    trailingIcon,
                    startLayout,
                    endLayout,
                    primaryText,
                    secondaryText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
