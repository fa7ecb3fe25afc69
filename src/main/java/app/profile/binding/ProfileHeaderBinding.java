/*
 * Binds a profile header layout: four image views and four text views under a ConstraintLayout
 * root. ScreenBinding finds the header inside the screen and calls bind, the only factory. bind
 * searches the eight child ids in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.profile.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Ids;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView statusImage;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final TextView hintText;

    /**
     * The constructor is reachable only from bind, so each instance holds eight non-null child
     * views plus the root.
     */
    private ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageView avatarImage,
                                 @NonNull AppCompatImageView badgeImage,
                                 @NonNull AppCompatImageView statusImage,
                                 @NonNull AppCompatImageView arrowImage,
                                 @NonNull AppCompatTextView nameText,
                                 @NonNull AppCompatTextView emailText,
                                 @NonNull AppCompatTextView ageText,
                                 @NonNull TextView hintText
   ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.statusImage = statusImage;
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.ageText = ageText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View view) {
        // id starts at the first lookup's value and is reassigned before each later search. This
        // keeps id equal to the view being checked, so a break leaves the right id for the message
        // below.
        int id = Ids.headerAvatar;
        missing: {
            AppCompatImageView avatarImage = ViewBindings.findChildViewById(view, id);
            if (avatarImage == null) {
                break missing;
            }

            id = Ids.headerBadge;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(view, id);
            if (badgeImage == null) {
                break missing;
            }

            id = Ids.headerStatus;
            AppCompatImageView statusImage = ViewBindings.findChildViewById(view, id);
            if (statusImage == null) {
                break missing;
            }

            id = Ids.headerArrow;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(view, id);
            if (arrowImage == null) {
                break missing;
            }

            // The text views follow the four images. If all images resolve but Ids.headerName does
            // not, lookup stops here and nothing after it is searched.
            id = Ids.headerName;
            AppCompatTextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missing;
            }

            id = Ids.headerEmail;
            AppCompatTextView emailText = ViewBindings.findChildViewById(view, id);
            if (emailText == null) {
                break missing;
            }

            id = Ids.headerAge;
            AppCompatTextView ageText = ViewBindings.findChildViewById(view, id);
            if (ageText == null) {
                break missing;
            }

            // hintText is looked up under Ids.messageText, the same id DialogButtonsBinding uses
            // for its message view.
            id = Ids.messageText;
            TextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText == null) {
                break missing;
            }

            // The root cast is the last step, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after all eight children were found.
            return new ProfileHeaderBinding((ConstraintLayout) view,
                    avatarImage,
                    badgeImage,
                    statusImage,
                    arrowImage,
                    nameText,
                    emailText,
                    ageText,
                    hintText);
        }
        // This is reached only through a break, when one of the eight lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
