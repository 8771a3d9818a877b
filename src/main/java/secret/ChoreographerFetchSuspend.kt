/*
 * Callable as a suspend function of a CoroutineScope; the scope argument is never used.
 */
package secret

import android.view.Choreographer
import kotlinx.coroutines.CoroutineScope

/**
 * Retrieves the current thread's [Choreographer].
 */
internal class ChoreographerFetchSuspend : suspend (CoroutineScope) -> Choreographer {
  override suspend fun invoke(p1: CoroutineScope): Choreographer {
    // getInstance throws IllegalStateException when the calling thread has no Looper.
    return Choreographer.getInstance()
  }
}
