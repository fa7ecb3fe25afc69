package databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * Binds R.layout.drive_mode. root and aboutDriveModeContainer are the same LinearLayout.
 */
public final class DriveModeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout aboutDriveModeContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView rvAboutDriveMode;

    private DriveModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutDriveModeContainer, @NonNull Toolbar toolbar, @NonNull RecyclerView rvAboutDriveMode) {
        this.rootView = rootView;
        this.aboutDriveModeContainer = aboutDriveModeContainer;
        this.toolbar = toolbar;
        this.rvAboutDriveMode = rvAboutDriveMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.drive_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.rv_about_drive_mode;
            RecyclerView rvAboutDriveMode = ViewBindings.findChildViewById(rootView, id);
            if (rvAboutDriveMode == null) {
                break missingId;
            }

            LinearLayout aboutDriveModeContainer = (LinearLayout) rootView;
            return new DriveModeBinding((LinearLayout) rootView, aboutDriveModeContainer, toolbar, rvAboutDriveMode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
