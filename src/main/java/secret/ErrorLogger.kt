/*
 * When invoked, logs the throwable at verbose level under the tag, building the message lazily.
 */
package secret

import timber.log.Timber

internal class ErrorLogger(
    private val tag: String,
    private val message: () -> String,
    private val throwable: Throwable
) : () -> Unit {

    override fun invoke() {
        Timber.tag(
            tag
        ).v(throwable, message())
    }
}
