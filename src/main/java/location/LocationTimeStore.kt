package location

/** Keeps the time, in epoch milliseconds, of the last location sent. */
interface LocationTimeStore {

    var lastLocationTime: Long
}
