/*
 * Keeps the suspension state for the reportWhenComplete extension on FullyDrawnReporter.
 * invokeSuspend saves the resumed outcome, marks the label and calls reportWhenComplete again with
 * this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.activity.FullyDrawnReporter
import androidx.activity.reportWhenComplete
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FullyDrawnReporterContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var reporter: FullyDrawnReporter? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the re-entered call that it is resuming.
        this.label = this.label or Integer.MIN_VALUE
        return (FullyDrawnReporter::reportWhenComplete as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
