/*
 * Sends the stored event into ChannelHolder's shared channel from a coroutine.
 */
package secret

class ChannelSendCoroutine(
    private val event: ErrorLogEntry.ChannelEvent
) {
    suspend operator fun invoke() {
        ChannelHolder.channel.send(event)
    }
}
