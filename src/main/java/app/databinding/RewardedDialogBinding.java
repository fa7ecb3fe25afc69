package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.rewarded_dialog.
 */
public final class RewardedDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialButton reward;

    @NonNull
    public final MaterialButton positive;

    @NonNull
    public final MaterialButton cancel;

    private RewardedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull MaterialButton reward, @NonNull MaterialButton positive, @NonNull MaterialButton cancel) {
        this.rootView = rootView;
        this.title = title;
        this.reward = reward;
        this.positive = positive;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.rewarded_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardedDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.reward;
            MaterialButton reward = ViewBindings.findChildViewById(rootView, id);
            if (reward == null) {
                break missingId;
            }

            id = R.id.positive;
            MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
            if (positive == null) {
                break missingId;
            }

            id = R.id.cancel;
            MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            return new RewardedDialogBinding((LinearLayout) rootView, title, reward, positive, cancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
