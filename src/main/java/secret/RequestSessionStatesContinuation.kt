/*
 * Holds the resume state for requestSessionStates. Each resume stores the result, sets the sign
 * bit of label and calls requestSessionStates again, with null as the first argument and itself as
 * the continuation.
 */
package secret

import com.google.android.play.core.ktx.requestSessionStates

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("ReplaceCallWithBinaryOperator", "ReplaceAddWithPlusAssign", "KotlinOperator")
class RequestSessionStatesContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        Unit.let { this.result = result }
        label = label.or(Int.MIN_VALUE)
        return requestSessionStates(null, this)
    }
}
