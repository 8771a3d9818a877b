/*
 * Defers collecting a flow into a collector until it is invoked from a coroutine. The call
 * suspends until the flow completes.
 */
package secret

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 在协程中把 flow 收集到 collector。 */
internal class FlowCollectLambda<T>(
    private val flow: Flow<T>,
    private val collector: FlowCollector<T>,
) {
    suspend operator fun invoke() = flow.collect(collector)
}
