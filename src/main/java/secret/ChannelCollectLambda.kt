/*
 * Adapts a two-argument suspend operation into a one-argument suspend function by binding one
 * fixed ChannelFlowCollector as its first argument.
 */
package secret

import androidx.paging.ChannelFlowCollector

internal class ChannelCollectLambda(
    val op: suspend (ChannelFlowCollector<Any?>, Any?) -> Unit,
    val collector: ChannelFlowCollector<Any?>
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        op(collector, value)
    }
}
