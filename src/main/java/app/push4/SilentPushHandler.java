/*
 * Rebroadcasts silent pushes inside the app package and reports every push as received, but always
 * returns false so later handlers still run.
 */
package app.push4;

import android.content.Intent;
import android.os.Bundle;

import dispatch.PushEvents;
import intents.PushPendingIntents;
import notification.PushPayloadUtils;
import platform.PushRuntime;

class SilentPushHandler implements PushHandler {

    private void sendSilentPushBroadcast(Bundle data) {
        final String packagePrefix = PushRuntime.getAppInfo().getPackageName();

        Intent intent = new Intent();
        intent.setAction(packagePrefix + ".action.SILENT_PUSH_RECEIVE");
        intent.putExtras(data);
        // The payload is sent both as extras and as a single JSON string under
        // pw_data_json_string.
        intent.putExtra("pw_data_json_string", PushPayloadUtils.toJson(data).toString());

        PushRuntime.getBroadcaster().sendBroadcast(intent, PushPendingIntents.getInstance().forPackage(packagePrefix));
    }

    @Override
    public boolean handle(Bundle data) {
        if (PushPayloadUtils.isSilent(data)) {
            sendSilentPushBroadcast(data);
        }

        // Runs for silent and non-silent pushes alike.
        PushPayloadUtils.notifyReceived(data, PushEvents.getInstance());
        return false;
    }
}
