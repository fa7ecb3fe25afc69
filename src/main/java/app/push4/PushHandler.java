/*
 * Single-method contract for push handlers; handle returns whether the payload was handled.
 */
package app.push4;

import android.os.Bundle;

@FunctionalInterface
public interface PushHandler {
    boolean handle(Bundle data);
}
