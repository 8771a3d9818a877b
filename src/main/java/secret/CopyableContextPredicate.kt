/*
 * Serves as a fold step over a coroutine context's elements, answering whether any element is
 * copyable.
 */
package secret

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object CopyableContextPredicate :
    Function2<Boolean, CoroutineContext.Element, Boolean> {
    /**
     * Once the accumulator is true it stays true; otherwise it becomes true only for a
     * CopyableThreadContextElement.
     */
    override fun invoke(hasCopyable: Boolean, element: CoroutineContext.Element): Boolean =
        hasCopyable || element is CopyableThreadContextElement<*>
}
