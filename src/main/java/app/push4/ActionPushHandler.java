/*
 * Base for action-driven push handlers: handle calls handleAction only when the payload has an
 * action and otherwise returns false; being final, that check always runs.
 */
package app.push4;

import android.os.Bundle;

import notification.PushPayloadUtils;

abstract class ActionPushHandler implements PushHandler {

    @Override
    public final boolean handle(Bundle data) {
        if (PushPayloadUtils.hasAction(data)) {
            final String action = PushPayloadUtils.getAction(data);

            return handleAction(data, action);
        }

        return false;
    }

    protected abstract boolean handleAction(Bundle data, String action);
}
