/*
 * Binds a list screen layout whose root is a LinearLayout to typed fields. inflate creates the
 * view tree and passes its root to bind. bind looks up seven required descendants one after
 * another and either builds the binding or throws. The root is stored twice, as root and as
 * contentLayout, so both fields point at the same view. Every field is final and set once, so a
 * binding reflects the tree as it was when bind ran.
 */
package app.checkin7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids3.CheckInIds;
import app.res.ids3.IntegerIds;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ListScreenBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView icon,
            @NonNull ProgressBar progressBar,
            @NonNull View divider,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView titleText,
            @NonNull TextView subtitleText) {

        this.root = root;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.progressBar = progressBar;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // Attach false keeps the returned view the layout root, so bind sees the LinearLayout
        // rather than parent; attaching is then done by addView when asked.
        View root = inflater.inflate(IntegerIds.LIST_SCREEN_LAYOUT, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {

        // The root itself serves as contentLayout; a root of any other type fails here with
        // ClassCastException before any lookup runs.
        LinearLayout contentLayout = (LinearLayout) rootView;
        // id always holds the most recently searched ID, so when a lookup fails the code below can
        // name exactly that view.
        int id;
        id = CheckInIds.LIST_ICON;
        // findChildViewById returns null when no descendant of rootView carries the ID, and each
        // null drops out of the nested ifs straight to the throw.
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {

            id = CheckInIds.PROGRESS_BAR;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {

                id = CheckInIds.DIVIDER;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {

                    id = CheckInIds.RECYCLER_VIEW;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {

                        id = CheckInIds.CONTAINER;
                        ConstraintLayout container =
                                ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {

                            id = CheckInIds.LIST_TITLE;
                            AppCompatTextView titleText =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {

                                id = CheckInIds.LIST_SUBTITLE;
                                TextView subtitleText =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {

                                    // Reached only when all seven lookups succeeded; contentLayout
                                    // is passed for both the root slot and the contentLayout slot.
                                    return new ListScreenBinding(
                                            contentLayout,
                                            contentLayout,
                                            icon, progressBar,
                                            divider, recyclerView,
                                            container, titleText, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if LIST_ICON and PROGRESS_BAR are found but DIVIDER is not, id still equals
        // CheckInIds.DIVIDER here, and that resource's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
