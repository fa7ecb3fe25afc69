/*
 * Marker error for a failed request, carrying no message or cause.
 */
package app.errors

class RequestFailedException : Throwable()
