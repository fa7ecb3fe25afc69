package app.event;

import android.Manifest;

import java.util.List;

import app.locator.ServiceLocator;

/**
 * Permissions event that also records when the notification permission is in the second list.
 */
public class NotificationPermissionEvent extends PermissionsEvent {

    public NotificationPermissionEvent(List<String> permissions, List<String> rejectedPermissions) {
        super(permissions, rejectedPermissions);

        // rejectedPermissions must be non-null. Creating the event persists the flag even if it is
        // never posted, and the flag is never cleared here.
        if (rejectedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
            ServiceLocator.getInstance().getPermissionPreferences().setNotificationPermissionDenied(true);
        }
    }
}
