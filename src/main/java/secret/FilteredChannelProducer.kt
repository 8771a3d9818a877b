/*
 * Skips leading channel elements while filter returns true, then sends the first element that
 * fails and every element after it.
 */
package secret

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun <E> ProducerScope<E>.sendFilteredChannel(channel: ReceiveChannel<E>, filter: suspend (E) -> Boolean) {
  for (e in channel) {
    if (!filter(e)) {
      send(e)

      break
    }
  }

  for (e in channel) {
    send(e)
  }
}
