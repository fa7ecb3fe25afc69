/*
 * Marker error for an empty response, carrying no message or cause.
 */
package app.errors

class ResponseEmptyException : Throwable()
