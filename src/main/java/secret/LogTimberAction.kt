/*
 * Deferred debug log: each invoke writes the message with its parameters to Timber under the given
 * tag.
 */
package secret

import timber.log.Timber

class LogTimberAction(
    private val tag: String,
    private val message: String,
    vararg val parameters: Any?,
) : () -> Unit {
    override fun invoke() {
        Timber.tag(tag).d(message, *parameters)
    }
}
