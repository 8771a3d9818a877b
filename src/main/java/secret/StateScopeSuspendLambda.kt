/*
 * Runs block with a ProduceStateScope receiver built from state and the calling coroutine's
 * context. A new scope object is made on each invoke.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

internal class StateScopeSuspendLambda(
  private val block: suspend ProduceStateScope<Any?>.() -> Unit,
  private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit = ProduceStateScopeImpl(state, scope.coroutineContext).block()
}
