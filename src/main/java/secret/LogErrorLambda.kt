/*
 * Deferred action that logs the throwable as a warning under the tag, building the message only
 * when run.
 */
package secret

import timber.log.Timber

internal class LogErrorLambda(
    private val tag: String,
    private val messageProvider: Function0<String>,
    private val throwable: Throwable
) : Function0<Unit> {
    override fun invoke() {
        Timber.tag(tag).w(throwable, messageProvider())
    }
}
