/*
 * Drains a Unit channel, sending one Compose snapshot apply notification per received signal until
 * the channel closes.
 */
package secret

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

internal class ChannelSnapshotConsumer(private val channel: Channel<Unit>) {
    suspend fun consume() {
        channel.consumeEach {
            Snapshot.sendApplyNotifications()
        }
    }
}
