package app.network.error

import java.io.IOException

/**
 * No network connection, so the request was never sent. An IOException, so OkHttp reports it as a
 * failed call when an interceptor throws it.
 */
class DefaultFailure : IOException()
