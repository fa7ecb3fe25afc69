package databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;
import com.google.android.gms.maps.MapView;

/**
 * Binds R.layout.details. root and historyDetailsContainer are the same LinearLayout.
 */
public final class DetailsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout historyDetailsContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ImageView btnMapType;

    @NonNull
    public final RecyclerView rvInfo;

    private DetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout historyDetailsContainer, @NonNull Toolbar toolbar, @NonNull MapView mapView, @NonNull ImageView btnMapType, @NonNull RecyclerView rvInfo) {
        this.rootView = rootView;
        this.historyDetailsContainer = historyDetailsContainer;
        this.toolbar = toolbar;
        this.mapView = mapView;
        this.btnMapType = btnMapType;
        this.rvInfo = rvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.btn_map_type;
            ImageView btnMapType = ViewBindings.findChildViewById(rootView, id);
            if (btnMapType == null) {
                break missingId;
            }

            id = R.id.rv_info;
            RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInfo == null) {
                break missingId;
            }

            LinearLayout historyDetailsContainer = (LinearLayout) rootView;
            return new DetailsBinding((LinearLayout) rootView, historyDetailsContainer, toolbar, mapView, btnMapType, rvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
