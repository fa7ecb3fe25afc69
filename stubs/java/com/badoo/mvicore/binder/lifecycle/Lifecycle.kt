// Small stand-in for MVICore's binder Lifecycle (not served by any registry here), written from the app's callers.
package com.badoo.mvicore.binder.lifecycle

import io.reactivex.ObservableSource

/**
 * A stream of BEGIN and END events: a Binder connects its bindings on BEGIN and drops them on END.
 */
interface Lifecycle : ObservableSource<Lifecycle.Event> {

    enum class Event {
        BEGIN,
        END
    }
}
