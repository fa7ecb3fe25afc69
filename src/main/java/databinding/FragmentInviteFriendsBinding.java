package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import com.find.connect.family.R;

/**
 * Binds R.layout.fragment_invite_friends: the toolbar and the list of invite options and members; the root is the invite container.
 */
public final class FragmentInviteFriendsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvScreen;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentInviteFriendsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvScreen,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.rvScreen = rvScreen;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // The names the screens that share this layout read these views under.
    @NonNull
    public LinearLayout getInviteContainer() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rv_screen;
            RecyclerView rvScreen = ViewBindings.findChildViewById(rootView, id);
            if (rvScreen == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentInviteFriendsBinding((LinearLayout) rootView,
                    rvScreen, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
