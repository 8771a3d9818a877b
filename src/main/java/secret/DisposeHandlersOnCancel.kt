/*
 * Cancel handler that disposes the handle of each AwaitAllNode in its array, whether invoked with
 * a cancellation cause or through a direct disposeAll call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlinx.coroutines.CancelHandler

class DisposeHandlersOnCancel(private val handles: Array<AwaitAllNode>) : CancelHandler() {
    override operator fun invoke(cause: Throwable?) {
        disposeAll()
    }

    fun disposeAll() {
        for (node in handles) {
            node.handle.dispose()
        }
    }

    override fun toString(): String {
        return "DisposeHandlersOnCancel[$handles]"
    }
}
