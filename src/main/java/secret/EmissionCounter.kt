/*
 * Compares each element of an emitting coroutine's context with the SafeCollector's collect
 * context and counts matches as it goes. A non-Job element must be the very same instance as the
 * collector's element for its key, or Int.MIN_VALUE is returned. A Job must trace back to the
 * collector's Job through transitive parents, or an error about concurrent emission is thrown.
 */
package secret

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import kotlin.coroutines.CoroutineContext

internal class EmissionCounter(private val collector: SafeCollector<*>) : (Int, CoroutineContext.Element) -> Int {
    override fun invoke(emissions: Int, context: CoroutineContext.Element): Int {
        val key = context.key
        val collectContext = collector.collectContext
        val collectElement = collectContext[key]
        if (key != Job) {
            return if (context !== collectElement) Int.MIN_VALUE else emissions + 1
        }

        // The Job adds to the count only when the collect context has one: with emissions at 2,
        // the result is 2 without a collector Job and 3 with one.
        val sum = if (collectElement == null) emissions else emissions + 1
        collectElement as Job?
        val expectedParent = (context as Job).transitiveCoroutineParent(collectElement)
        return if (expectedParent === collectElement) sum
        else error(
            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $expectedParent, expected child of $collectElement.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
        )
    }
}
