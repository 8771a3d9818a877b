/*
 * Runs a produce-state block against a scope that writes into the given state.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

class ScrollBlockLambda<T>(
  private val state: MutableState<T>,
  private val block: suspend ProduceStateScope<T>.() -> Unit
) {
  /**
   * The scope uses the caller's coroutine context.
   */
  suspend operator fun invoke(scope: CoroutineScope) = ProduceStateScopeImpl(state, scope.coroutineContext).run { block() }
}
