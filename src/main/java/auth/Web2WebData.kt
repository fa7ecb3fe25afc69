/*
 * Holds one token value; the default allows building it without arguments.
 */
package auth

import app.util.emptyString

data class Web2WebData(val token: String = String.emptyString())
