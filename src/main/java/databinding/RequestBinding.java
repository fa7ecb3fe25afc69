package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds R.layout.request: the support request text in its scroll container, with submit and
 * close buttons.
 */
public final class RequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final TextInputEditText tietRequest;

    @NonNull
    public final MaterialButton submitButton;

    private RequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ScrollView scrollContainer, @NonNull LinearLayout mainContainer, @NonNull TextInputEditText tietRequest, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.scrollContainer = scrollContainer;
        this.mainContainer = mainContainer;
        this.tietRequest = tietRequest;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequestBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView closeButton = rootView.findViewById(R.id.closeButton);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.closeButton)));
        }
        ScrollView scrollContainer = rootView.findViewById(R.id.scrollContainer);
        if (scrollContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.scrollContainer)));
        }
        LinearLayout mainContainer = rootView.findViewById(R.id.mainContainer);
        if (mainContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.mainContainer)));
        }
        TextInputEditText tietRequest = rootView.findViewById(R.id.tietRequest);
        if (tietRequest == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tietRequest)));
        }
        MaterialButton submitButton = rootView.findViewById(R.id.submitButton);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.submitButton)));
        }
        return new RequestBinding((LinearLayout) rootView, closeButton, scrollContainer, mainContainer, tietRequest, submitButton);
    }
}
