package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * One trip of the history list (trip_item.xml): start and end time and place around the info block.
 */
public final class TripItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartPlace;

  @NonNull
  public final HistoryInfoBinding itemHistoryInfo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndPlace;

  private TripItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView tvStartTime, @NonNull TextView tvStartPlace, @NonNull HistoryInfoBinding itemHistoryInfo, @NonNull TextView tvEndTime, @NonNull TextView tvEndPlace) {
    this.rootView = rootView;
    this.container = container;
    this.tvStartTime = tvStartTime;
    this.tvStartPlace = tvStartPlace;
    this.itemHistoryInfo = itemHistoryInfo;
    this.tvEndTime = tvEndTime;
    this.tvEndPlace = tvEndPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartPlace;
      TextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.itemHistoryInfo;
      View itemHistoryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryInfoView == null) {
        break missingId;
      }
      HistoryInfoBinding itemHistoryInfo = HistoryInfoBinding.bind(itemHistoryInfoView);

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndPlace;
      TextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      return new TripItemBinding((LinearLayout) rootView, container, tvStartTime, tvStartPlace, itemHistoryInfo, tvEndTime, tvEndPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
