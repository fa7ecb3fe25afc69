package stubs.server

import org.junit.rules.ExternalResource

/**
 * The backend replacement of one test: started before it as the app's backend, stopped after it; [prepareDevice] then
 * sets up what else the test wants of the device.
 */
class BackendRule(private val prepareDevice: () -> Unit = {}) : ExternalResource() {
    lateinit var backend: RestStandIn
        private set

    override fun before() {
        backend = RestStandIn.start().useAsBackend()
        prepareDevice()
    }

    override fun after() = backend.stop()
}
