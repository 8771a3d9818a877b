/*
 * Drops the first limit values and forwards the rest downstream, counting skips in a shared
 * Ref.IntRef; with limit 2 and a counter at 0, values a, b, c forward only c.
 */
package secret

import kotlin.jvm.internal.Ref

internal class LimitedCollector(private val remainingToBeIgnored: Ref.IntRef, private val limit: Int, private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(`value`: Any?) {
        if (remainingToBeIgnored.element < limit) {
            remainingToBeIgnored.element++
        } else {
            collector.emit(`value`)
        }
    }
}
