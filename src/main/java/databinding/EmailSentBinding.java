package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.find.connect.family.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.email_sent: the message that an email was sent and the done button.
 */
public final class EmailSentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton doneButton;

    private EmailSentBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText, @NonNull MaterialButton doneButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmailSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.email_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmailSentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView messageText = rootView.findViewById(R.id.messageText);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.messageText)));
        }
        MaterialButton doneButton = rootView.findViewById(R.id.doneButton);
        if (doneButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.doneButton)));
        }
        return new EmailSentBinding((LinearLayout) rootView, messageText, doneButton);
    }
}
