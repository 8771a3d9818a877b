/*
 * Works as a fold step over context elements and shares field across calls. Field holds the
 * elements still waiting to be merged, and each matched key is removed from it. After a fold,
 * field holds only unmatched elements, and a later element with a consumed key is copied or added
 * instead of merged again.
 */
package secret

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

// Folds an element into the accumulated context, copying or merging [CopyableThreadContextElement]s for a child coroutine.
class ThreadContextMerger(
    private val field: Ref.ObjectRef<CoroutineContext>,
    private val copyForChildEnabled: Boolean
) : Function2<CoroutineContext, kotlin.coroutines.CoroutineContext.Element, CoroutineContext> {
    override fun invoke(
        currentContext: CoroutineContext,
        coroutineContext: kotlin.coroutines.CoroutineContext.Element
    ): CoroutineContext {
        val pendingField: CoroutineContext
        if (coroutineContext !is CopyableThreadContextElement<*>) {
            // Ordinary elements are added as they are, and plus replaces any element with the same
            // key already in currentContext.
            pendingField = currentContext.plus(coroutineContext)
        } else {
            // The lookup is by key, so a match depends on the key, not on element identity.
            val element: Any? = field.element.get(coroutineContext.key)
            if (element == null) {
                pendingField = currentContext.plus(
                    if (copyForChildEnabled) coroutineContext.copyForChild() else coroutineContext as kotlin.coroutines.CoroutineContext.Element
                )
            } else {
                // Removing the key here marks it consumed before the merged element is added.
                field.element = field.element.minusKey(coroutineContext.key)
                pendingField =
                    currentContext.plus((coroutineContext as CopyableThreadContextElement<Any?>).mergeForChild(element as kotlin.coroutines.CoroutineContext.Element))
            }
        }
        return pendingField
    }
}
