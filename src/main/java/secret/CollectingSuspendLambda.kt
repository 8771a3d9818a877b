/*
 * Forwards each value it is called with to the wrapped collector's emit.
 */
package secret

import kotlinx.coroutines.flow.FlowCollector

class CollectingSuspendLambda(private val collector: FlowCollector<Any?>) : suspend (Any?) -> Unit {
  override suspend fun invoke(value: Any?) {
    collector.emit(value)
  }
}
