package secret

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes the optional callback, if one was given.
 */
class InvokeCallbackLambda3(
    val onSyncComplete: kotlin.jvm.functions.Function0<kotlin.Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val callback = onSyncComplete
        // A null callback makes this a no-op.
        if (callback != null) callback.invoke()
    }
}
