/*
 * Continuation for a suspended FlowEmitCollector.emit call that keeps the resume result and state
 * label. On resume it sets the label's sign bit and calls emit on its owner again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation4(
	@JvmField val owner: FlowEmitCollector, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	@JvmField
	var result: Any? = null

	@JvmField
	var label = 0

	override fun invokeSuspend(
		result: Result<Any?>
	): Any? {
		this.result = result.value
		// Marks the state machine as being resumed
		label = label or Int.MIN_VALUE
		// Null is passed as the value because the pending call's state is carried by this
		// continuation.
		return owner.emit(null, this)
	}
}
