package secret

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.firstOrNull

/**
 * Resumes `ReceiveChannel.firstOrNull` for the given channel.
 */
internal suspend fun firstOrNullContinuation3(channel: ReceiveChannel<Any?>): Any? =
    channel.firstOrNull()
