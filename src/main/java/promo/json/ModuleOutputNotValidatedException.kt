package promo.json

import app.modules.RetryAction

/**
 * A module's output did not pass validation; retryAction tells the pipe whether to run it again.
 */
class ModuleOutputNotValidatedException(
    val retryAction: RetryAction
) : Exception("module output not validated, action $retryAction")
