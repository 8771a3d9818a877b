package secret

import com.oblavan.home.intent.HomeIntent

/** Sends the intent that opens the chat bot. */
class OpenChatBotAction(
    private val onAction: (HomeIntent) -> Unit,
) : () -> Unit {
    /**
     * Sends the same intent object on every call, with no arguments.
     */
    override fun invoke() = onAction(HomeIntent.OpenChatBot)
}
