/*
 * Lifecycle event callback that ignores every event it is given.
 */
package secret

import androidx.lifecycle.Lifecycle

object NoOpLifecycleEventConsumer : (Lifecycle.Event) -> Unit {
    override fun invoke(value: Lifecycle.Event) {
        /* no-op */
    }
}
