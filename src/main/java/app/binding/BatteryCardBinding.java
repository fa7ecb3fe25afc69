/*
 * Holds typed references to the views of the battery_card layout so callers reach them without
 * searching the tree again. inflate creates the layout and hands its root to bind, which looks up
 * each required child by ID and throws a NullPointerException naming the first one it cannot find.
 * Otherwise bind builds the holder, whose fields are all final. A second set of getters exposes
 * some of the same views under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.familytracker.feature.map.ui.widget.BatteryView;

import app.R;

public final class BatteryCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is not a child view: bind sets it to the root itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final BatteryView batteryView;

    /**
     * Private, so bind is the only way to create an instance, and bind calls this only after every
     * lookup has returned a view.
     */
    private BatteryCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
            @NonNull ImageView avatar, @NonNull AppCompatImageView statusIcon,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText,
            @NonNull BatteryView batteryView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.avatar = avatar;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.timeText = timeText;
        this.batteryView = batteryView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the member list's member row reads these views under.
    @NonNull
    public ConstraintLayout getClMember() {
        return contentLayout;
    }

    @NonNull
    public AppCompatTextView getIvAdminBadge() {
        return titleText;
    }

    @NonNull
    public ImageView getIvMemberAvatar() {
        return avatar;
    }

    @NonNull
    public AppCompatTextView getTvLastLocation() {
        return timeText;
    }

    @NonNull
    public AppCompatTextView getTvMemberName() {
        return nameText;
    }

    @NonNull
    public BatteryView getVBatteryView() {
        return batteryView;
    }

    @NonNull
    public static BatteryCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. The view is added below only when asked, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.battery_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and id always holds the ID last tried, so the error names the
     * first absent view. For example, if the layout had no avatar, the title lookup succeeds, id
     * becomes R.id.avatar, the break runs, and the message ends with that ID's resource name.
     */
    @NonNull
    public static BatteryCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only below the root and never matches the root itself, so
            // the root is cast directly. This cast runs before any lookup and throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.cardTitleText;
            // The generic result is cast to the declared type on assignment, so a view of another
            // class under this ID throws ClassCastException instead of reaching the break. If the
            // root is not a ViewGroup, findChildViewById returns null and this first ID is
            // reported as missing.
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.statusIcon;
            AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.nameText;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.timeText;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.batteryView;
            BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
            if (batteryView == null) {
                break missingId;
            }

            return new BatteryCardBinding((ConstraintLayout) rootView, contentLayout, titleText,
                    avatar, statusIcon, nameText, timeText, batteryView);
        }
        // Reached only through a break, with id still naming the lookup that failed;
        // getResourceName turns it into the full package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
