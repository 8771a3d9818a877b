/*
 * Continuation that holds the collector, channel, iterator, hasMore flag, resume result and state
 * label for a suspended ChannelFlowHelper.collectFromChannel call. When it is resumed, it stores
 * the result, sets the label's sign bit and calls collectFromChannel again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

class CollectChannelContinuation(
	completion: Continuation<Any?>?
) : ContinuationImpl(
	completion
) {
	@JvmField
	var collector: FlowCollector<*>? = null
	@JvmField
	var channel: ReceiveChannel<*>? = null
	@JvmField
	var channelIterator: ChannelIterator<*>? = null
	@JvmField
	var result: Any? = null
	@JvmField
	var label = 0
	@JvmField
	var hasMore = false

	override fun invokeSuspend(
		result: Result<Any?>
	): Any? {
		this.result = result.value
		// Marks the state machine as being resumed
		label = label or Int.MIN_VALUE
		// Null, null and false fill the other parameters, so this continuation is the only carrier
		// of state.
		return ChannelFlowHelper.collectFromChannel(null, null, false, this)
	}
}
