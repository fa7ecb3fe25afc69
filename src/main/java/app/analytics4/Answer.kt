/*
 * Pairs a yes/no choice with the lowercase string held in value.
 */
package app.analytics4

enum class Answer(val value: String) {
    YES("yes"), NO("no")
}
