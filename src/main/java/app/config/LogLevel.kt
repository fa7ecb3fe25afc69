/*
 * Lists the logging levels a configuration can select, including SILENT.
 */
package app.config

enum class LogLevel {
    DEBUG, VERBOSE, WARN, ERROR, SILENT
}
