package analytics.client

import android.app.Application

/** A logger that is set up once the application runs. */
interface LoggerSetup {

    fun setUp(application: Application, config: LoggerConfig)

    /** [isEnabled]: whether events are sent at all. */
    class LoggerConfig(val isEnabled: Boolean)
}
