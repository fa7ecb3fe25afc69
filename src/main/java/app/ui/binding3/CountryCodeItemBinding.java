package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * One row of the country-code list (country_code_item.xml).
 */
public final class CountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCountry;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvIso;

  @NonNull
  public final TextView tvPhoneCode;

  private CountryCodeItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbCountry, @NonNull TextView tvCountryName, @NonNull TextView tvIso, @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.rbCountry = rbCountry;
    this.tvCountryName = tvCountryName;
    this.tvIso = tvIso;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbCountry;
      RadioButton rbCountry = ViewBindings.findChildViewById(rootView, id);
      if (rbCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvIso;
      TextView tvIso = ViewBindings.findChildViewById(rootView, id);
      if (tvIso == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      return new CountryCodeItemBinding((LinearLayout) rootView, rbCountry, tvCountryName, tvIso, tvPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
