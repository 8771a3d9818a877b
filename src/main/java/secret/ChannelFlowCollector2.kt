/*
 * Runs a sending block in a child coroutine and re-emits everything it sends to a FlowCollector,
 * then cancels the block's job.
 */
package secret

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

private class ChannelFlowCollector2<T>(
  private val `$collector`: FlowCollector<T>,
  private val block: suspend SendChannel<T>.() -> Unit
) {
  public suspend fun CoroutineScope.collect() {
    // Rendezvous capacity makes each send suspend until the loop below receives it, so the
    // producer stays in step with emit.
    val channel = kotlinx.coroutines.channels.Channel<T>(kotlinx.coroutines.channels.Channel.RENDEZVOUS)
    val job = launch { channel.block() }
    val iterator = channel.iterator()
    // Forwards each element until the channel is closed, then cancels the producer.
    while (iterator.hasNext()) {
      val it = iterator.next()
      `$collector`.emit(it)
    }
    job.cancel()
  }
}
