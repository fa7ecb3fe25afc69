package app.resources2;

import com.find.connect.family.R;

/**
 * Messages that the fallback error mapper shows.
 */
public final class IconRes {
    public static final int badRequestMessage = R.string.bad_request_message;
}
