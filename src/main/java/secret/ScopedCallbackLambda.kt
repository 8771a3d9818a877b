/*
 * A suspend block that calls the optional action once and does nothing when it is null.
 */
package secret

import kotlinx.coroutines.CoroutineScope

class ScopedCallbackLambda(
    private val onAction: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onAction?.invoke()
    }
}
