package databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.drive_mode_selection. root and driveModeContainer are the same LinearLayout.
 */
public final class DriveModeSelectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout driveModeContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwitchCompat driveModeSwitch;

    @NonNull
    public final RecyclerView rvDriveMode;

    @NonNull
    public final MaterialButton stopButton;

    private DriveModeSelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout driveModeContainer, @NonNull Toolbar toolbar, @NonNull SwitchCompat driveModeSwitch, @NonNull RecyclerView rvDriveMode, @NonNull MaterialButton stopButton) {
        this.rootView = rootView;
        this.driveModeContainer = driveModeContainer;
        this.toolbar = toolbar;
        this.driveModeSwitch = driveModeSwitch;
        this.rvDriveMode = rvDriveMode;
        this.stopButton = stopButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveModeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.drive_mode_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveModeSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.drive_mode_switch;
            SwitchCompat driveModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (driveModeSwitch == null) {
                break missingId;
            }

            id = R.id.rv_drive_mode;
            RecyclerView rvDriveMode = ViewBindings.findChildViewById(rootView, id);
            if (rvDriveMode == null) {
                break missingId;
            }

            id = R.id.stop_button;
            MaterialButton stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            LinearLayout driveModeContainer = (LinearLayout) rootView;
            return new DriveModeSelectionBinding((LinearLayout) rootView, driveModeContainer, toolbar, driveModeSwitch, rvDriveMode, stopButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
