/*
 * Applies one SharingCommand to a downstream shared flow. START collects upstream into downstream
 * and does not return until upstream completes. STOP_AND_RESET_REPLAY_CACHE clears the replay
 * cache or re-seeds it with the given value. Any other command does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand

suspend fun collectSharingCommand(
    command: SharingCommand,
    upstream: Flow<Any?>,
    downstream: MutableSharedFlow<Any?>,
    replayCache: Any?
) {
    when (command) {
        SharingCommand.START -> upstream.collect(downstream)
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            // NO_VALUE means there is no initial value to restore, so the cache is emptied.
            // Otherwise the value is emitted again with tryEmit, which does not suspend.
            if (replayCache == NO_VALUE) {
                downstream.resetReplayCache()
            } else {
                downstream.tryEmit(replayCache)
            }
        }
        else -> {}
    }
}
