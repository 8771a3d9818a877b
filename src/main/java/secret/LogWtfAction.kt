/*
 * Logs the formatted message at assert level under the given tag.
 */
package secret

import timber.log.Timber

class LogWtfAction(val tag: String, val message: String, val args: Array<Any?>) : () -> Unit {
    override fun invoke() {
        Timber.tag(tag).wtf(message, *args)
    }
}
