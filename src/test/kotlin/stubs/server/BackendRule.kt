package stubs.server

import org.junit.rules.ExternalResource

/** The backend replacement of one test: started before it as the app's backend, stopped after it. */
class BackendRule : ExternalResource() {
    lateinit var backend: RestStandIn
        private set

    override fun before() {
        backend = RestStandIn.start().useAsBackend()
    }

    override fun after() = backend.stop()
}
