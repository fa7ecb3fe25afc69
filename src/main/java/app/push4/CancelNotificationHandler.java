/*
 * Cancels a posted notification when a push carries a CancelID: the id is parsed as a long, mapped
 * to a notification id by NotificationIdStore, cancelled through the system NotificationManager,
 * and the group summary is then refreshed.
 */
package app.push4;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.util.List;

import platform.PushRuntime;
import logging.Logger2;
import notification.NotificationConstants;
import notification.NotificationUtils;
import statusbar.NotificationStore;
import services.NotificationIdStore;
import services.ServiceLocator;
import exceptions.PushException;

public class CancelNotificationHandler implements PushHandler  {

    String tag = CancelNotificationHandler.class.getSimpleName();
    /**
     * With no active notifications left the summary is removed; otherwise it is rebuilt with the
     * remaining count for the default group and shown only if one was built.
     */
    private void clearEmptySummary() {
        List<StatusBarNotification> notifications = NotificationStore.getActiveNotifications();
        if (notifications.isEmpty()) {
            NotificationStore.cancelSummary();
        } else {
            Notification summary = NotificationUtils.buildSummary(notifications.size(), NotificationConstants.DEFAULT_GROUP);
            if (summary != null) {
                NotificationUtils.showSummary(summary);
            }
        }
    }

    @Override
    public boolean handle(Bundle data) {
        String id = data.getString("CancelID");

        if (id != null) {
            NotificationIdStore notificationIdStore = ServiceLocator.getNotificationIdStore();
            // A PushException from the id lookup is swallowed, and the method falls through to
            // return false.
            try {
                int notificationId = notificationIdStore.getNotificationId(Long.parseLong(id));

                try {
                    PushRuntime.getSystemServices().getNotificationManager().cancel(notificationId);
                    clearEmptySummary();

                    // Reached only if both the cancel and the summary refresh succeed; any
                    // exception there is logged and the method returns false.
                    return true;
                }catch (Exception ex){
                    Logger2.error(tag, "Failed to cancel notification with ID: " + id + "." + ex.getMessage());

                }

            }

            catch (PushException ignore) {
            }

        }

        return false;
    }

}
