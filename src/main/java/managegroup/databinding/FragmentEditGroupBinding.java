package managegroup.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * Binds R.layout.fragment_edit_group.
 */
public final class FragmentEditGroupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final ImageView ivEditGroupName;

    @NonNull
    public final RecyclerView rvMembers;

    @NonNull
    public final TextView tvGroupAction;

    private FragmentEditGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvGroupName, @NonNull ImageView ivEditGroupName, @NonNull RecyclerView rvMembers, @NonNull TextView tvGroupAction) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvGroupName = tvGroupName;
        this.ivEditGroupName = ivEditGroupName;
        this.rvMembers = rvMembers;
        this.tvGroupAction = tvGroupAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            id = R.id.rv_members;
            RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
            if (rvMembers == null) {
                break missingId;
            }

            id = R.id.tv_group_action;
            TextView tvGroupAction = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupAction == null) {
                break missingId;
            }

            return new FragmentEditGroupBinding((LinearLayout) rootView, ivClose, tvGroupName, ivEditGroupName, rvMembers, tvGroupAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
