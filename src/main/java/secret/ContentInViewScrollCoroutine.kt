/*
 * Runs a scroll for a content-in-view modifier, holding k true during it. Every exit path resets k
 * and i and empties e.
 */
package secret

import androidx.compose.foundation.gestures.ContentInViewModifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class ContentInViewScrollCoroutine(
    val modifier: ContentInViewModifier,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        val currentJob = coroutineScope.coroutineContext.job
        try {
            modifier.k = true
            // The scroll block receives this coroutine's job.
            modifier.c.scroll(block = ScrollBlock(modifier, currentJob))
            // On normal completion, e is resumed first, and then cancelAndRemoveAll(null) runs as
            // on the failure path.
            modifier.e.resumeAndRemoveAll()
        } catch (c: CancellationException) {
            modifier.k = false
            // A cancellation passes its exception to e's waiters and is rethrown. Any other
            // failure cancels them with null.
            modifier.e.cancelAndRemoveAll(c)
            modifier.i = false
            throw c
        } catch (t: Throwable) {
            modifier.k = false
            modifier.e.cancelAndRemoveAll(null)
            modifier.i = false
            throw t
        }
        modifier.k = false
        modifier.e.cancelAndRemoveAll(null)
        modifier.i = false
    }
}
