/*
 * On resume, stores the result's value, sets label's sign bit so the callee sees a resumed call,
 * and re-enters owner.emit with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation(
	@JvmField val owner: IndexedChannelEmitter,
	completion: Continuation<Any?>?,
): ContinuationImpl(completion) {
	@JvmField var result: Any? = null
	@JvmField var label = 0

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		this.label = label or Int.MIN_VALUE
		return owner.emit(null, this)
	}
}
