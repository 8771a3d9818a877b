/*
 * Holds the resume state for a suspended boundsUpdatesEventLoop call on the accessibility
 * delegate. Each resume stores the outcome, flags label and re-enters the loop with this same
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.collection.ArraySet
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.ChannelIterator

class AccessibilityBoundsUpdateContinuation(
    private val compat: AndroidComposeViewAccessibilityDelegateCompat,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var oldCompat: AndroidComposeViewAccessibilityDelegateCompat? = null
    var boundsSet: ArraySet<*>? = null
    var boundsIterator: ChannelIterator<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value;
        // Sign bit marks the continuation as being resumed
        label = label or Int.MIN_VALUE;
        // Passing this as the continuation lets the loop find the flagged label and saved fields
        // instead of starting over. The call returns either the suspension marker or the loop's
        // final value.
        return (compat::boundsUpdatesEventLoop).startCoroutineUninterceptedOrReturn(this)
    }
}
