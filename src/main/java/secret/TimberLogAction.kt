/*
 * Deferred action that logs the message at info level under the given tag, spreading args as
 * format arguments.
 */
package secret

import timber.log.Timber

class TimberLogAction(
    private val tag: String,
    private val message: String,
    private val args: Array<out Any>
) : () -> Unit {
    override fun invoke() {
        Timber.tag(tag).i(message, *args)
    }
}
