/*
 * Accepts a TutorialStep and discards it, since the body is empty.
 */
package app.map3

import app.belrirel.TutorialStep

private object PermissionIgnoreConsumer {

    fun ignore(status: TutorialStep) {}
}
