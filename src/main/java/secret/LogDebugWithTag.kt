/*
 * Deferred Timber debug log: the message is built only on invoke and logged with the throwable
 * under the tag.
 */
package secret

import timber.log.Timber

class LogDebugWithTag(
        private val tag: String,
        private val messageProvider: () -> String,
        private val throwable: Throwable,
        ) : Function0<Unit> {
        override fun invoke() {
            Timber.tag(tag).d(throwable, messageProvider.invoke())
        }
    }
