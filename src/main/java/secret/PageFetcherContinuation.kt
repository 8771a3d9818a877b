/*
 * Keeps the locals of owner.a across suspension in its fields; on resume it stores the whole
 * Result, not its value, sets label's sign bit and calls owner.a again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.paging.PageFetcherSnapshot
import androidx.paging.k0

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PageFetcherContinuation(
	@JvmField val owner: k0,
	completion: Continuation<Any?>?,
): ContinuationImpl(completion) {
	@JvmField var savedState: Any? = null
	@JvmField var limit: Any? = null
	@JvmField var params: Any? = null
	@JvmField var loadState: Any? = null
	@JvmField var pendingResult: Any? = null
	@JvmField var outerInstance: Any? = null
	@JvmField var savedValue: Any? = null
	/**
	 * snapshot is the only typed slot, as a PageFetcherSnapshot; the others hold untyped values.
	 */
	@JvmField var snapshot: PageFetcherSnapshot<*, *>? = null
	@JvmField var result: Any? = null
	@JvmField var label = 0

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		this.label = label or Int.MIN_VALUE
		return owner.a(this)
	}
}
