package app.onboarding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.find.connect.family.R;

/**
 * Binding for one onboarding page with a title and two benefit lines.
 */
public final class TitlePageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvFirstBenefit;

    @NonNull
    public final TextView tvSecondBenefit;

    private TitlePageBinding(@NonNull LinearLayout root, @NonNull TextView title,
            @NonNull TextView tvFirstBenefit, @NonNull TextView tvSecondBenefit) {
        this.root = root;
        this.title = title;
        this.tvFirstBenefit = tvFirstBenefit;
        this.tvSecondBenefit = tvSecondBenefit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitlePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlePageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_first_benefit;
            TextView tvFirstBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstBenefit == null) {
                break missingId;
            }
            id = R.id.tv_second_benefit;
            TextView tvSecondBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondBenefit == null) {
                break missingId;
            }
            return new TitlePageBinding((LinearLayout) rootView, title, tvFirstBenefit,
                    tvSecondBenefit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
