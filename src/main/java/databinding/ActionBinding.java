package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.find.connect.family.R;

/**
 * Binds R.layout.action: a frame holding the single confirm button.
 */
public final class ActionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button actionButton;

    private ActionBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBinding bind(@NonNull View rootView) {
        Button actionButton = rootView.findViewById(R.id.actionButton);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: actionButton");
        }
        return new ActionBinding((FrameLayout) rootView, actionButton);
    }
}
