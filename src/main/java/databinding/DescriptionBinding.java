package databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.find.connect.family.R;

/**
 * Binds R.layout.description.
 */
public final class DescriptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView rightText;

    private DescriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImage, @NonNull TextView leftText, @NonNull ImageView rightImage, @NonNull TextView rightText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.leftText = leftText;
        this.rightImage = rightImage;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DescriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.left_image;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.right_image;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            return new DescriptionBinding((LinearLayout) rootView, leftImage, leftText, rightImage, rightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
