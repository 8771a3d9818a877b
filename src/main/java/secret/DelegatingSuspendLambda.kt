/*
 * Wraps a two-argument function and its fixed arguments as a suspend function of a scope; the
 * scope is ignored and nothing suspends.
 */
package secret

import kotlinx.coroutines.CoroutineScope

internal class DelegatingSuspendLambda(
    private val delegate: (Any?, Any?) -> Any?,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = delegate(first, second)
}
