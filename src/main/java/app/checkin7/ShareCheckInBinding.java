/*
 * Binds a share check-in layout whose root is a ConstraintLayout to a barrier, a custom
 * ShareCheckInView, an icon and two text views. inflate creates the tree and defers to bind. bind
 * requires all five children and throws naming the first absent one. The root is cast only after
 * every lookup has passed.
 */
package app.checkin7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.familytracker.feature.checkin.ui.widget.ShareCheckInView;

import app.res.ids3.CheckInIds;
import app.res.ids3.IntegerIds;

public final class ShareCheckInBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ShareCheckInView shareView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private ShareCheckInBinding(
            @NonNull ConstraintLayout root,
            @NonNull Barrier barrier,
            @NonNull ShareCheckInView shareView,
            @NonNull AppCompatImageView icon,
            @NonNull TextView title,
            @NonNull TextView subtitle) {

        this.root = root;
        this.barrier = barrier;
        this.shareView = shareView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShareCheckInBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates unattached so bind receives the layout root; passing parent still lets the
        // root's layout params be resolved against it.
        View root = inflater.inflate(IntegerIds.SHARE_CHECK_IN_LAYOUT, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareCheckInBinding bind(@NonNull View rootView) {

        // id tracks the ID currently being looked up, and the error path reads it once a lookup
        // returns null.
        int id;
        id = CheckInIds.BARRIER;
        // Lookups run in a fixed order: barrier, share view, icon, title, subtitle; the first miss
        // skips the rest.
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {

            id = CheckInIds.SHARE_VIEW;
            ShareCheckInView shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView != null) {

                id = CheckInIds.SHARE_ICON;
                AppCompatImageView icon =
                        ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {

                    id = CheckInIds.SHARE_TITLE;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {

                        id = CheckInIds.SHARE_SUBTITLE;
                        TextView subtitle =
                                ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {

                            // The cast happens only here, so a wrong root type surfaces as
                            // ClassCastException only when all children were found.
                            return new ShareCheckInBinding(
                                    (ConstraintLayout) rootView,
                                    barrier, shareView,
                                    icon, title, subtitle);
                        }
                    }
                }
            }
        }

        // Example: with the barrier present but SHARE_VIEW missing, id is CheckInIds.SHARE_VIEW
        // and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
