/*
 * Folds context elements into an accumulator, adding the copyForChild() result for each
 * CopyableThreadContextElement and every other element unchanged.
 */
package secret

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object CopyableContextReducer :
    (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
        if (element is CopyableThreadContextElement<*>) acc + element.copyForChild()
        else acc + element
}
