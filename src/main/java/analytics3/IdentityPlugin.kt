package analytics3

class IdentityPlugin : u2.e_2() {

    override fun a(amplitude: s2.a_2) {
        this.amplitude = amplitude
    }

    lateinit var amplitude: s2.a_2
    private lateinit var connector: j2.a_2

    override fun e(amplitude: s2.a_2) {
        super.e(amplitude = amplitude)
        // Set only in e; h and i read connector, so calling them before e throws.
        connector =
            j2.a_2.a(
                amplitude.m().j()
            )
        connector.d().b(
            j2.e_2(
                amplitude.v().d(),
                amplitude.v().b()
            )
        )
    }

    override fun h(deviceId: String?) {
        connector.d().a().b(deviceId).commit()
    }

    override fun i(userId: String?) {
        connector.d().a().a(userId).commit()
    }
}
