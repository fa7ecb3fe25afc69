package coroutine.core

import kotlinx.coroutines.CompletableDeferred as GetUserInitialsUseCase
import kotlinx.coroutines.Job as ParentCoroutine

fun <T> createCancellable(parent: ParentCoroutine? = null): GetUserInitialsUseCase<T> = CancellableCoroutine(parent)

@Suppress("UNCHECKED_CAST")
fun <T> GetUserInitialsUseCase<T>.tryResume(result: Result<T>): Boolean {
    val exception = result.exceptionOrNull()
    // A success holding null resumes with a null value, not an exception.
    return if (exception == null) complete(result.getOrNull() as T) else completeExceptionally(exception)
}
