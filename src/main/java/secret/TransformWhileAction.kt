/*
 * Applies transform to each value of flow and sends what it emits to this collector, stopping once
 * transform returns false.
 */
package secret

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformWhile

suspend fun FlowCollector<Any?>.transformWhileAction(
    flow: Flow<Any>,
    transform: suspend FlowCollector<Any?>.(value: Any) -> Boolean
) {
    return flow.transformWhile(transform) .collect(this)
}
