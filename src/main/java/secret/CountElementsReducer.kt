/*
 * A fold step that adds one for each coroutine context element, so folding a context counts its
 * elements on top of the start value.
 */
package secret

import kotlin.coroutines.CoroutineContext

object CountElementsReducer : Function2<Int, CoroutineContext.Element, Int> {
    override fun invoke(acc: Int, element: CoroutineContext.Element): Int {
        return (acc + 1)
    }
}
