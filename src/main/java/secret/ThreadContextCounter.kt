/*
 * Fold step that counts ThreadContextElement entries in a coroutine context; other elements pass
 * the accumulator through unchanged.
 */
package secret

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadContextCounter : Function2<kotlin.Any?, CoroutineContext.Element, kotlin.Any?> {
    override fun invoke(initial: Any?, element: CoroutineContext.Element): Any? {
        var countOrElement: kotlin.Any? = initial
        if (element is ThreadContextElement<*>) {
            // From 0, the first element is returned itself. A non-Int accumulator then counts as
            // 1, so the second gives 2.
            val count: kotlin.Int = initial as? kotlin.Int ?: 1
            if (count == 0) {
                countOrElement = element
            } else {
                countOrElement = count + 1
            }
        }
        return countOrElement
    }
}
