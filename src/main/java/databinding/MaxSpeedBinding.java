package databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds R.layout.max_speed.
 */
public final class MaxSpeedBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText valueInput;

    private MaxSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText valueInput) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.valueInput = valueInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaxSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.max_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaxSpeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.value_input;
            TextInputEditText valueInput = ViewBindings.findChildViewById(rootView, id);
            if (valueInput == null) {
                break missingId;
            }

            return new MaxSpeedBinding((LinearLayout) rootView, inputLayout, valueInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
