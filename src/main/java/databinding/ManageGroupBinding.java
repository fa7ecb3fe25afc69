package databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binds R.layout.manage_group.
 */
public final class ManageGroupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar topAppBar;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final ImageView ivEditGroupName;

    @NonNull
    public final TextView tvTapAbove;

    @NonNull
    public final RecyclerView rvMembers;

    @NonNull
    public final MaterialButton btnGroupAction;

    private ManageGroupBinding(@NonNull LinearLayout rootView, @NonNull Toolbar topAppBar, @NonNull TextView tvGroupName, @NonNull ImageView ivEditGroupName, @NonNull TextView tvTapAbove, @NonNull RecyclerView rvMembers, @NonNull MaterialButton btnGroupAction) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.tvGroupName = tvGroupName;
        this.ivEditGroupName = ivEditGroupName;
        this.tvTapAbove = tvTapAbove;
        this.rvMembers = rvMembers;
        this.btnGroupAction = btnGroupAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.manage_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_app_bar;
            Toolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.iv_edit_group_name;
            ImageView ivEditGroupName = ViewBindings.findChildViewById(rootView, id);
            if (ivEditGroupName == null) {
                break missingId;
            }

            id = R.id.tv_tap_above;
            TextView tvTapAbove = ViewBindings.findChildViewById(rootView, id);
            if (tvTapAbove == null) {
                break missingId;
            }

            id = R.id.rv_members;
            RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
            if (rvMembers == null) {
                break missingId;
            }

            id = R.id.btn_group_action;
            MaterialButton btnGroupAction = ViewBindings.findChildViewById(rootView, id);
            if (btnGroupAction == null) {
                break missingId;
            }

            return new ManageGroupBinding((LinearLayout) rootView, topAppBar, tvGroupName, ivEditGroupName, tvTapAbove, rvMembers, btnGroupAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
