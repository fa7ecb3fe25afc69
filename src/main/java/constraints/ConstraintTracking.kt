/*
 * Extensions that complete a worker's result future: the first public call sets failure, the
 * second sets retry, and each returns the Boolean from set.
 */
package constraints

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

public fun SettableFuture<ListenableWorker.Result>.isNotRoaming(): Boolean = checkNotRoaming()

public fun SettableFuture<ListenableWorker.Result>.isUnmetered(): Boolean = checkUnmetered()

/**
 * Returns false if the future was already completed.
 */
private fun SettableFuture<ListenableWorker.Result>.checkNotRoaming() = set(ListenableWorker.Result.failure())

private fun SettableFuture<ListenableWorker.Result>.checkUnmetered() = set(ListenableWorker.Result.retry())
