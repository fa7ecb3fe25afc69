/*
 * Wraps Initials.toInitials as a (String) -> String function, one Initials per mapper.
 */
package app.common

class InitialsMapper : (String) -> String {
    private val initials = Initials()

    override fun invoke(name: String): String {
        return initials.toInitials(name)
    }
}
