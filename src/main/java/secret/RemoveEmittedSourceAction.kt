/*
 * A suspend lambda that calls removeSource on the given EmittedSource when run in any coroutine
 * scope.
 */
package secret

import androidx.lifecycle.EmittedSource
import kotlinx.coroutines.CoroutineScope

class RemoveEmittedSourceAction(private val source: EmittedSource) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        source.removeSource()
    }
}
