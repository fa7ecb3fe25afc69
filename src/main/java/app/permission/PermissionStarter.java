/*
 * start configures a PushPendingIntents builder with the default intents and sets its flag to
 * true.
 */
package app.permission;

import android.content.Context;

import app.intents.DefaultIntents;
import app.push.PushPendingIntents;

public class PermissionStarter {
    
    public static void start(Context context) {
        new PushPendingIntents.Builder()
                .withIntents(DefaultIntents.create())
                .setFlag(true);
    }
}
