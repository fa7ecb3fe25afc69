/*
 * A CancellationException that can carry the cancelled job, which is left out when the exception
 * is serialized.
 */
package coroutine.core

import kotlinx.coroutines.Job

import java.util.concurrent.CancellationException
import kotlin.jvm.Transient

class CoroutineCancellation(message: String, @JvmField @Transient val coroutine: Job?) : CancellationException(message) {
    constructor(message: String) : this(message, null)
}
