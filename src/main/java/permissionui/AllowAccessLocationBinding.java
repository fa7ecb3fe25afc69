package permissionui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the allow_access_location layout that the code reads; bind throws when one is missing.
 */
public final class AllowAccessLocationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton permissionButton;

    @NonNull
    public final MaterialButton secondaryButton;

    private AllowAccessLocationBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout contentContainer,
            @NonNull TextView messageText,
            @NonNull MaterialButton permissionButton,
            @NonNull MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.messageText = messageText;
        this.permissionButton = permissionButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllowAccessLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllowAccessLocationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.allow_access_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllowAccessLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.permissionButton;
            MaterialButton permissionButton = ViewBindings.findChildViewById(rootView, id);
            if (permissionButton == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            return new AllowAccessLocationBinding((FrameLayout) rootView, contentContainer, messageText, permissionButton, secondaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
