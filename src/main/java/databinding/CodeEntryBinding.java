package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.find.connect.family.R;

/**
 * Binds R.layout.code_entry: the code text with the send and invite buttons under it.
 */
public final class CodeEntryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final Button inviteButton;

    private CodeEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView codeText,
            @NonNull Button sendButton, @NonNull Button inviteButton) {
        this.rootView = rootView;
        this.codeText = codeText;
        this.sendButton = sendButton;
        this.inviteButton = inviteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CodeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.code_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CodeEntryBinding bind(@NonNull View rootView) {
        TextView codeText = rootView.findViewById(R.id.codeText);
        Button sendButton = rootView.findViewById(R.id.sendButton);
        Button inviteButton = rootView.findViewById(R.id.inviteButton);
        if (codeText == null || sendButton == null || inviteButton == null) {
            throw new NullPointerException("Missing required view in code_entry");
        }
        return new CodeEntryBinding((LinearLayout) rootView, codeText, sendButton, inviteButton);
    }
}
