/*
 * Logs the throwable at error level under the tag, building the message only when invoked.
 */
package secret

import timber.log.Timber

class LogErrorAction(
    val tag: String,
    val messageProvider: () -> String,
    val throwable: Throwable
) : Function0<Unit> {

     override fun invoke() {
         Timber.tag(tag).e(throwable, messageProvider())
     }

}
