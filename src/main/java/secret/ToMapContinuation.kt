package secret

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toMap

// Collects every pair received from the channel into the given map.
private suspend fun <K, V, M : MutableMap<in K, in V>> ToMapContinuation(
    channel: ReceiveChannel<Pair<K, V>>,
    destination: M
): M = channel.toMap(destination)
