package mapbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import mapresources.R;

/**
 * The layout is a merge into the parent, so the parent is the root; ivMain, ivLeft and ivRight
 * are its children.
 */
public final class ViewGroupMembersBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    private ViewGroupMembersBinding(@NonNull View rootView, @NonNull ImageView ivMain,
            @NonNull ImageView ivLeft, @NonNull ImageView ivRight) {
        this.rootView = rootView;
        this.ivMain = ivMain;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_group_members, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewGroupMembersBinding bind(@NonNull View rootView) {
        ImageView ivMain = rootView.findViewById(R.id.ivMain);
        ImageView ivLeft = rootView.findViewById(R.id.ivLeft);
        ImageView ivRight = rootView.findViewById(R.id.ivRight);
        if (ivMain == null || ivLeft == null || ivRight == null) {
            throw new NullPointerException("Missing required view in view_group_members");
        }
        return new ViewGroupMembersBinding(rootView, ivMain, ivLeft, ivRight);
    }
}
