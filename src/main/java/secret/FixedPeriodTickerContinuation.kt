/*
 * Resumes a suspended fixedPeriodTicker call: invokeSuspend stores the result, flags state, then
 * calls the ticker again with this object as its continuation. The file-level suppression lets
 * this code reach internal members such as fixedPeriodTicker and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.fixedPeriodTicker

/** Continuation of fixedPeriodTicker: keeps its locals across suspension and re-enters it on resume. */
internal class FixedPeriodTickerContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
	var initialDelay: Long = 0
	var period: Long = 0
	var channel: SendChannel<Unit>? = null
	var result: Any? = null
	var state: Int = 0
	override fun invokeSuspend(result: Result<Any?>): Any? {
		// Sets the highest bit of state and keeps the lower bits, before fixedPeriodTicker is
		// re-entered.
		val bits = state or Int.MIN_VALUE
		state = bits
		this.result = result.value
		return fixedPeriodTicker(0, 0, null, this)
	}

}
