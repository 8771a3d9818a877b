/*
 * Keeps the state of a suspended Cybersource.tokenize call so the call can be resumed later. On
 * resumption, invokeSuspend records the outcome and calls tokenize again with this object as its
 * continuation, so tokenize can continue from where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.provider.cybersource.Cybersource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of Cybersource.tokenize; the sign bit of label marks a resumed call.
internal class CybersourceTokenizeContinuation(
    private val provider: Cybersource?,
    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var result: Result<*>? = null
    var label: Int = 0
    var savedProvider: Cybersource? = null
    var card: Card? = null
    var savedCard: Card? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting only the top bit flags re-entry and leaves the low bits of label unchanged.
        label = label or Int.MIN_VALUE
        return (Cybersource::tokenize as (Cybersource, Card?, Continuation<Any?>) -> Any?)(
            provider!!,
            null,
            this
        )
    }
}
