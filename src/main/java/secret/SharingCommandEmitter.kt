/*
 * Maps a subscriber count to sharing commands in the manner of a while-subscribed policy: any
 * positive count starts sharing at once.
 */
package secret

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

suspend fun FlowCollector<SharingCommand>.emitSharingCommands(subscribers: Int, config: WhileSubscribedConfig) {
    if (subscribers > 0) {
        emit(SharingCommand.START)
    } else {
        // With no subscribers it waits stopTimeoutMillis first. For example, 5000 and 0 emit only
        // STOP_AND_RESET_REPLAY_CACHE after 5 s, while a positive expiry emits STOP, waits, and
        // then resets.
        delay(config.stopTimeoutMillis)
        if (config.replayExpirationMillis > 0L) {
            emit(SharingCommand.STOP)
            delay(config.replayExpirationMillis)
        }
        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
