/*
 * Supplies the transport WorkScheduler. provideStorage builds it from the context, the event store
 * and the scheduler config.
 */
package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class StorageModule {

    /**
     * Every call constructs a new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler. No storage is shared between calls.
     */
    static WorkScheduler provideStorage(Context context, EventStore eventStore, SchedulerConfig backendConfig, Clock config) {
        // The result of a constructor call is never null, yet StorageProvider still runs it
        // through a null check.
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler(context, eventStore, backendConfig);
    }
}
