package coroutine.core

import java.util.concurrent.CancellationException
import kotlin.jvm.Transient

/**
 * Transient: Java serialization skips coroutine, which deserializes as null.
 */
class CoroutineCancellation(message: String, @JvmField @Transient val coroutine: ParentCoroutine?) : CancellationException(message) {
    constructor(message: String) : this(message, null)
}
