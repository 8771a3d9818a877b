/*
 * Holds two saved locals, the last result and a label for a suspended CrossFadeImpl.transition
 * call; invokeSuspend records the incoming result, then calls transition again with null.
 */
package secret

import com.bumptech.glide.integration.compose.CrossFadeImpl

// Resumption state of CrossFadeImpl.transition.
class CrossFadeTransitionContinuation(
    private val crossFadeImpl: CrossFadeImpl
) {
    var firstSavedLocal: Any? = null
    var secondSavedLocal: Any? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The OR sets the sign bit and keeps the lower bits, so for example label 1 becomes
        // -2147483647.
        label = label or Int.MIN_VALUE
        return with(crossFadeImpl) { transition(null) }
    }
}
