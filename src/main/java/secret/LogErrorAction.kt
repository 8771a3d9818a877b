package secret

import timber.log.Timber

/**
 * Logs an error message with format arguments via Timber under the given tag.
 */
class LogErrorAction(
    private val tag: String,
    private val message: String,
    private val args: Array<Any?>
) : () -> Unit {
    override fun invoke() {
        // Args are spread as varargs so they fill the message's format placeholders.
        Timber.tag(tag).e(message, *args)
    }
}
