/*
 * Builds a completable deferred on the coroutine job machinery. Construction links it to an
 * optional parent job. Both complete and completeExceptionally finish through the same completion
 * path, and the exceptional one wraps the throwable in a failure marker.
 */
package secret

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectClause1

class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(true), CompletableDeferred<T> {
    init {
        initParentJob(parent)
    }
    /**
     * The job has no body of its own, so cancelling it completes it immediately.
     */
    override val onCancelComplete: Boolean get() = true

    override fun getCompleted(): T = getCompletedInternal() as T
    override suspend fun await(): T = awaitInternal() as T
    override val onAwait: SelectClause1<T> get() = onAwaitInternal as SelectClause1<T>

    override fun complete(value: T): Boolean = makeCompleting(value)
    override fun completeExceptionally(exception: Throwable): Boolean = makeCompleting(CompletedExceptionally(exception))

}
