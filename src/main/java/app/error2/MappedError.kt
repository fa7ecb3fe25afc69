/*
 * Pairs a throwable with the string resource id of its user-facing message; messageRes() returns
 * the same id.
 */
package app.error2

import androidx.annotation.StringRes

class MappedError(
    val throwable: Throwable,
    @StringRes val messageRes: Int
) {

    @StringRes
    fun messageRes(): Int = messageRes
}
