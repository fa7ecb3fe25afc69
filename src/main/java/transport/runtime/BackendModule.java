/*
 * Supplies the default SchedulerConfig for a given clock by delegating to
 * SchedulerConfig.getDefault.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class BackendModule {
    static SchedulerConfig provideBackendConfig(Clock config) {
        return SchedulerConfig.getDefault(config);
    }
}
