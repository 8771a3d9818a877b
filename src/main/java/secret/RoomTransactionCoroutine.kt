/*
 * Runs a block inside a Room transaction context built from the caller's dispatcher, then resumes
 * a waiting continuation with the block's result.
 */
package secret

import androidx.room.RoomDatabase
import androidx.room.createTransactionContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun <R> CoroutineScope.transactionDispatcher(
    db: RoomDatabase,
    continuation: CancellableContinuation<R>,
    transactionBlock: suspend CoroutineScope.() -> R
) {
    // The caller's context must hold a ContinuationInterceptor. Without one, the !! throws before
    // any transaction starts.
    val transactionContext = coroutineContext[ContinuationInterceptor]!!
        .let { db.createTransactionContext(it) }
    val result = withContext(transactionContext, transactionBlock)
    // If transactionBlock throws, withContext rethrows and this line is not reached, so the
    // continuation is not resumed here.
    continuation.resume(result)
}
