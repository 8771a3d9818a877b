/*
 * Suspend-state holder for GanaBannerUseCaseImpl.getGanaEventBannerData. On resumption it records
 * the Result, sets the sign bit of label while keeping its lower bits, and calls the function
 * again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.common.usecase.ganaBanner.GanaBannerUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GanaEventBannerContinuation(
    val useCase: GanaBannerUseCaseImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(
    continuation
) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // For example, a label of 1 becomes Int.MIN_VALUE or 1. A value already carrying the bit
        // is left as it was.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation holding its state
        @Suppress("UNCHECKED_CAST")
        val getBannerData = GanaBannerUseCaseImpl::getGanaEventBannerData
            as (GanaBannerUseCaseImpl, Int, Continuation<Any?>) -> Any?
        return getBannerData(useCase, 0, this)
    }
}
