/*
 * Keeps id and name private and exposes only slug, though the generated equality and toString
 * still use all three.
 */
package app.segment

data class Segment(
    private val id: String,
    private val name: String,
    val slug: String
)
