package secret

/**
 * Function that returns the message used when WhatsApp cannot be resolved
 * for sending the message.
 */
internal object WhatsAppResolveErrorMessage : () -> String {
    /**
     * Returns the same fixed text on every call.
     */
    override fun invoke(): String = "Unable to resolve WhatsApp for sending the message"
}
