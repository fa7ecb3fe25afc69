package app.invitecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.R;
import com.dradario.familytracker.feature.invite.code.generate.ui.widget.GenerateInviteCodeView;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the invite layout that the code reads; bind throws when one is missing.
 */
public final class InviteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ScrollView scrollGenerateInviteCode;

    @NonNull
    public final LinearLayout generateInviteCodeContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout noNetworkContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final GenerateInviteCodeView viewInviteCode;

    private InviteBinding(@NonNull FrameLayout rootView,
            @NonNull ScrollView scrollGenerateInviteCode,
            @NonNull LinearLayout generateInviteCodeContainer,
            @NonNull LinearLayout contentContainer,
            @NonNull LinearLayout noNetworkContainer,
            @NonNull ProgressBar progressBar,
            @NonNull GenerateInviteCodeView viewInviteCode) {
        this.rootView = rootView;
        this.scrollGenerateInviteCode = scrollGenerateInviteCode;
        this.generateInviteCodeContainer = generateInviteCodeContainer;
        this.contentContainer = contentContainer;
        this.noNetworkContainer = noNetworkContainer;
        this.progressBar = progressBar;
        this.viewInviteCode = viewInviteCode;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.scrollGenerateInviteCode;
            ScrollView scrollGenerateInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (scrollGenerateInviteCode == null) {
                break missingId;
            }
            id = R.id.generateInviteCodeContainer;
            LinearLayout generateInviteCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (generateInviteCodeContainer == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.noNetworkContainer;
            LinearLayout noNetworkContainer = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkContainer == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.viewInviteCode;
            GenerateInviteCodeView viewInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (viewInviteCode == null) {
                break missingId;
            }

            return new InviteBinding((FrameLayout) rootView, scrollGenerateInviteCode, generateInviteCodeContainer, contentContainer, noNetworkContainer, progressBar, viewInviteCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
