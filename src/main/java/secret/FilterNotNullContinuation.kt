/*
 * Holds the suspended state of a filterNotNullTo call over a channel: its destination, channel,
 * iterator, last result and label are kept here between suspensions.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

internal class FilterNotNullContinuation(completion: Continuation<Any?>) : ContinuationImpl(
  completion) {
  var destination: Collection<Any?>? = null
  var channel: ReceiveChannel<Any?>? = null
  var iterator: ChannelIterator<Any?>? = null
  var result: Result<Any?> = Result.success(null)
  var label: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit of label marks this call as a resumption, so filterNotNullTo continues
    // from the saved fields.
    label = label or Int.MIN_VALUE
    return ChannelsKt.filterNotNullTo(null as ReceiveChannel<Any>?, null as MutableCollection<Any>?, this)
  }
}
