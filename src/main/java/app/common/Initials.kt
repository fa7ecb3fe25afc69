/*
 * Builds up to two uppercase initials from a name, one from the first word and one from the rest.
 */
package app.common

class Initials {
    fun toInitials(name: String): String {
        return buildString {
            // With limit 2, "ann marie lee" splits into "ann" and "marie lee", giving "AM"; an
            // empty part from a leading space is dropped.
            name
                .split(" ", limit = 2)
                .asSequence()
                .filter(NonEmptyFilter)
                .forEach {
                    append(it[0].uppercaseChar())
                }
        }
    }

    private object NonEmptyFilter : (String) -> Boolean {
        override fun invoke(p1: String) = p1.isNotEmpty()
    }
}
