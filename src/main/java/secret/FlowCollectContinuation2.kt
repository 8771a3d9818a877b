@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation handed to flow.emit. Resuming it re-enters emit with a null value and this same
 * object.
 */
class FlowCollectContinuation2(
	private val flow: FlowEmitter,
	completion: Continuation<Any?>?
) :
	ContinuationImpl(completion) {

	@JvmField
	var result: Any? = null
	@JvmField
	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		// Keeps the raw result and sets the sign bit to mark a resumed call before re-entering emit.
		this.result = result.value
		label = label or Int.MIN_VALUE
		return flow.emit(null, this)
	}

}
