/*
 * Suspending block that calls clearSource on the target LiveData and then sets the captured value
 * on that same target.
 */
package secret

import androidx.lifecycle.LiveDataScopeImpl
import kotlinx.coroutines.CoroutineScope

internal class LiveDataEmitBlock(
    private val scope: LiveDataScopeImpl<Any?>,
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.target.clearSource().also {
            scope.target.value = value
        }
    }
}
