package secret

import kotlinx.coroutines.CoroutineScope

/**
 * A lambda wrapper for invoking a callback function.
 */
internal class InvokeCallbackLambda2(
    private val callback: (() -> Unit)?
) {
    suspend operator fun CoroutineScope.invoke() {
        // If callback is null, nothing happens. This never suspends.
        callback?.invoke()
    }
}
