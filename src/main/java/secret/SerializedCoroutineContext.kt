/*
 * Serializable holder for coroutine context elements. On deserialization, readResolve folds them
 * with + onto EmptyCoroutineContext and returns that single combined context in place of the
 * holder.
 */
package secret

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class SerializedCoroutineContext(
    val elements: Array<CoroutineContext>
) : Serializable {
    private fun readResolve(): Any =
        elements.fold<CoroutineContext, CoroutineContext>(EmptyCoroutineContext) { acc, element -> acc + element }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
