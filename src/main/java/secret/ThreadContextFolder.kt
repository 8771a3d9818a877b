/*
 * Folds over coroutine context elements. Each ThreadContextElement is switched to the holder's
 * context, and its previous value and the element itself are recorded at the holder's next index.
 */
package secret

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextFolder : Function2<ThreadContextHolder, CoroutineContext.Element?, ThreadContextHolder> {
    override fun invoke(
        countOrElement: ThreadContextHolder,
        element: CoroutineContext.Element?,
    ): ThreadContextHolder {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val ctx = element as ThreadContextElement<Any?>
            val oldValue = ctx.updateThreadContext(countOrElement.context)
            // The previous value and the element go into parallel arrays at the same index before
            // it advances, so the third such element lands at index 2.
            val index = countOrElement.index
            countOrElement.values[index] = oldValue
            countOrElement.index = index + 1
            countOrElement.elements[index] = ctx
        }
        return countOrElement
    }
}
