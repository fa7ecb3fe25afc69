package invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.fragment_wrong_link. root and wrongLinkContainer are the same ConstraintLayout.
 */
public final class FragmentWrongLinkBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton wrongLinkAccept;

    @NonNull
    public final ConstraintLayout wrongLinkContainer;

    private FragmentWrongLinkBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton wrongLinkAccept,
            @NonNull ConstraintLayout wrongLinkContainer) {
        this.rootView = rootView;
        this.wrongLinkAccept = wrongLinkAccept;
        this.wrongLinkContainer = wrongLinkContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWrongLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wrong_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWrongLinkBinding bind(@NonNull View rootView) {
        int id = R.id.wrong_link_accept;
        MaterialButton wrongLinkAccept = ViewBindings.findChildViewById(rootView, id);
        if (wrongLinkAccept != null) {
            ConstraintLayout wrongLinkContainer = (ConstraintLayout) rootView;
            return new FragmentWrongLinkBinding(wrongLinkContainer, wrongLinkAccept, wrongLinkContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
