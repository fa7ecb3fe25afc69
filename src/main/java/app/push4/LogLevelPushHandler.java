/*
 * Handles the setLogLevel action by reading a level from the payload and applying it to the log
 * settings; any other action returns false.
 */
package app.push4;

import android.os.Bundle;
import android.text.TextUtils;

import notification.PushPayloadUtils;
import services.LogController;
import services.ServiceLocator;

class LogLevelPushHandler extends ActionPushHandler {

    private final LogController loggerConfig;

    /**
     * The LogController is fetched once at construction, so the handler keeps whichever one
     * ServiceLocator returned then.
     */
    LogLevelPushHandler() {
        loggerConfig = ServiceLocator.getLogController();
    }

    @Override
    protected boolean handleAction(Bundle data, String action) {
        if (TextUtils.equals("setLogLevel", action)) {
            String logLevel = PushPayloadUtils.getLogLevel(data);
            loggerConfig.getLogSettings().setLevel(logLevel);
            return true;
        }

        return false;
    }
}
