/*
 * Runs the wrapped channel flow's collection into a given producer scope when invoked.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

class ChannelFlowProducer2<T>(private val flow: ChannelFlow<T>) {
  suspend operator fun invoke(scope: ProducerScope<T>) = flow.collectTo(scope)
}
