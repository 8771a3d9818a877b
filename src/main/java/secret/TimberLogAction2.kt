package secret

import timber.log.Timber

/**
 * Runnable-style lambda that logs a tagged warning message when executed.
 */
class TimberLogAction2(
    // Log tag used to prefix the message.
    val tag: String,
    // Message template passed to Timber.
    val message: String,
    // Arguments for message formatting.
    val args: Array<Any?>
) : () -> Unit {
    /**
     * Emits the log entry for the captured tag, message, and arguments.
     */
    override fun invoke() {
        // The tag applies only to this next log call; args spread into the format varargs.
        Timber.tag(tag).w(message, *args)
    }
}
