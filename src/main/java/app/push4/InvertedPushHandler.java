/*
 * Returns true, claiming the payload, whenever it is not a push message.
 */
package app.push4;

import android.os.Bundle;

import notification.PushPayloadUtils;

class InvertedPushHandler implements PushHandler {
    @Override
    public boolean handle(Bundle data) {
        return !PushPayloadUtils.isPushMessage(data);
    }
}
