/*
 * Stores both lists by reference without copying, so later changes made by the caller show through
 * getPermissions; only the first list is exposed.
 */
package app.event;

import java.util.List;

/**
 * Event carrying two lists of permissions.
 */
public class PermissionsEvent implements Event {
    private final List<String> permissions;
    private final List<String> rejectedPermissions;

    public PermissionsEvent(List<String> permissions, List<String> rejectedPermissions) {
        this.permissions = permissions;
        this.rejectedPermissions = rejectedPermissions;
    }

    public List<String> getPermissions() {
        return permissions;
    }

}
