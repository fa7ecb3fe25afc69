/*
 * Immutable state for the entered code, which starts valid and not loading.
 */
package meldetra

import app.util.emptyString

data class MeldeTraCodeState (
    val code: String = String.emptyString(),
    val isCodeValid: Boolean = true,
    val isLoading: Boolean = false,
) {
    /**
     * Exactly six characters counts as complete, so a five-character "12345" gives false.
     */
    val isCodeComplete: Boolean
        get() = code.length == 6
}
