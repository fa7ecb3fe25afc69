package databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.create_group.
 */
public final class CreateGroupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar topAppBar;

    @NonNull
    public final RecyclerView rvGroups;

    @NonNull
    public final MaterialButton btnJoinGroup;

    @NonNull
    public final TextView jtvJoinGroupViaBtn;

    private CreateGroupBinding(@NonNull LinearLayout rootView, @NonNull Toolbar topAppBar, @NonNull RecyclerView rvGroups, @NonNull MaterialButton btnJoinGroup, @NonNull TextView jtvJoinGroupViaBtn) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.rvGroups = rvGroups;
        this.btnJoinGroup = btnJoinGroup;
        this.jtvJoinGroupViaBtn = jtvJoinGroupViaBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.create_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_app_bar;
            Toolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            id = R.id.rv_groups;
            RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
            if (rvGroups == null) {
                break missingId;
            }

            id = R.id.btn_join_group;
            MaterialButton btnJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinGroup == null) {
                break missingId;
            }

            id = R.id.jtv_join_group_via_btn;
            TextView jtvJoinGroupViaBtn = ViewBindings.findChildViewById(rootView, id);
            if (jtvJoinGroupViaBtn == null) {
                break missingId;
            }

            return new CreateGroupBinding((LinearLayout) rootView, topAppBar, rvGroups, btnJoinGroup, jtvJoinGroupViaBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
