/*
 * Holds the suspended state of a showSnackbar call on hostState, with the saved fields keeping
 * mutex, message, action label and duration across a suspension. On resume it stores the result,
 * sets label's highest bit and calls showSnackbar again with itself to continue.
 */
package secret

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

internal class ShowSnackbarContinuation(
    val hostState: SnackbarHostState,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    var savedHostState: SnackbarHostState? = null

    var savedMutex: Mutex? = null

    var savedMessage: String? = null

    var savedActionLabel: String? = null

    var savedDuration: SnackbarDuration? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.hostState.showSnackbar(null, null, null, this)
    }
}
