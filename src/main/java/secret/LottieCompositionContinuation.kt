/*
 * Continuation for a suspended lottieComposition call, with slots for spec, url, cache key and
 * cache result. When resumed, it stores the result, sets label's top bit, and calls
 * lottieComposition again with nulls and itself.
 */
package secret

import com.airbnb.lottie.compose.lottieComposition

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LottieCompositionContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var spec: Any? = null
    @JvmField
    var url: String? = null
    @JvmField
    var cacheKey: String? = null
    @JvmField
    var cacheResult: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return lottieComposition(null, null, null, null, null, null, this as Continuation<Any?>)
    }
}
