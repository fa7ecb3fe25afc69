package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * The info block of a history item (history_info.xml): icon, distance, duration or since/till, and the create-place button.
 */
public final class HistoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSince;

  @NonNull
  public final TextView tvTill;

  @NonNull
  public final Button btnCreatePlace;

  private HistoryInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView tvDistance, @NonNull TextView tvDuration, @NonNull TextView tvSince, @NonNull TextView tvTill, @NonNull Button btnCreatePlace) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvSince = tvSince;
    this.tvTill = tvTill;
    this.btnCreatePlace = btnCreatePlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSince;
      TextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      id = R.id.tvTill;
      TextView tvTill = ViewBindings.findChildViewById(rootView, id);
      if (tvTill == null) {
        break missingId;
      }

      id = R.id.btnCreatePlace;
      Button btnCreatePlace = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePlace == null) {
        break missingId;
      }

      return new HistoryInfoBinding((LinearLayout) rootView, icon, tvDistance, tvDuration, tvSince, tvTill, btnCreatePlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
