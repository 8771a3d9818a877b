/*
 * When invoked, logs a verbose Timber message under a fixed tag with stored format arguments.
 */
package secret

import timber.log.Timber

internal class LogVerboseLambda(
    private val tag: String,
    private val message: String,
    private val args: Array<out Any?>
) : () -> Unit {
    override fun invoke() {
        Timber.tag(tag).v(message, *args)
    }
}
