/*
 * Collects a flow into a produceState scope and switches coroutine context only when a non-empty
 * context is given.
 */
package secret

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ProduceStateFlowLambda<T>(
    private val context: CoroutineContext,
    private val flow: Flow<T>
) {
    suspend fun ProduceStateScope<T>.invoke() {
        // With an empty context, collection runs directly in the producer's coroutine and skips a
        // withContext switch.
        if (context == EmptyCoroutineContext) {
            flow.collect(ProduceStateCollector(this, 0))
        } else {
            withContext(context) {
                // this@invoke is the produce-state scope, so values still reach the state from
                // inside the new context.
                CollectFlowLambda2(flow, this@invoke).invoke()
            }
        }
    }
}
