/*
 * Runs one of five callbacks chosen by caseIndex, casting state, operations and target to whatever
 * that case needs. Case 0 installs a screenshot callback for as long as a disposable effect lasts.
 * Case 1 turns data cursor rows into content provider operations. Cases 2 and 3 pass an
 * undelivered channel element to its handler. Any other value completes a task from a Deferred or
 * cancels a token source. invoke(Any?) handles cases 0 and 1 itself and sends all other cases to
 * invoke(Throwable?).
 */
package secret

import android.content.ContentProviderOperation
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import com.smarttoolfactory.screenshot.ScreenshotState
import contacts.core.entities.DataEntity
import contacts.core.entities.cursor.CursorHolder
import contacts.core.entities.cursor.dataCursor
import contacts.core.entities.operation.AbstractDataOperation
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance

// Several unrelated callbacks share this class; caseIndex selects which one runs.
class SwitchingCallback(val caseIndex: Int, val state: Any?, val operations: Any?, val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
        0 -> {
            val screenshotViewScope = p1 as DisposableEffectScope
            // The same Ref is captured by the new screenshot callback and by onDispose, so
            // disposal can clear what the callback refers to.
            val callback: Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()
            val screenshotState = state as ScreenshotState
            screenshotState.callback = MultiActionLambda2(
                23,
                callback,
                operations as MutableState<Any?>,
                target as View
            )
            // When the effect leaves composition, both the ref and the screenshot state's callback
            // are cleared, so the state no longer holds the callback or the view and mutable state
            // it captured.
            screenshotViewScope.onDispose {
                callback.element = null
                screenshotState.callback = null
            }
        }

        1 -> {
            val cursor = p1 as CursorHolder
            val dataCursor = cursor.dataCursor()
            // Walks every remaining cursor row, and dataCursor reads the data id of the current
            // row.
            while (cursor.moveToNext()) {
                val dataId = dataCursor.dataId
                // Removing the entry means each data id is handled at most once, and any entries
                // still in the map after the loop matched no cursor row.
                val rawContactId = (state as MutableMap<Long, DataEntity?>).remove(dataId)
                // A missing or blank entry deletes the row by its id. Otherwise b is called with
                // the entry and the id.
                val operation = if (rawContactId == null || rawContactId.isBlank()) {
                    (operations as AbstractDataOperation<*, DataEntity>).deleteDataRowWithId(dataId)
                } else (operations as AbstractDataOperation<*, DataEntity>).b(
                    rawContactId,
                    dataId
                )
                // Only non-null operations are added to target, in cursor order.
                if (operation != null) (target as MutableList<ContentProviderOperation>).add(operation)
            }
            Unit
        }

        else -> {
            // Cases other than 0 and 1 treat the argument as a nullable Throwable and continue in
            // the overload below.
            invoke(p1 as Throwable?)
            Unit
        }
    }

    fun invoke(th: Throwable?) {
        when (caseIndex) {
            2 -> {
            // Skips the handler when state is the CHANNEL_CLOSED marker. Otherwise the channel's
            // onUndeliveredElement, which the !! requires to be set, receives the element and the
            // select's context.
            if (state !== CHANNEL_CLOSED) {
                (operations as BufferedChannel<Any?>).onUndeliveredElement!!.callUndeliveredElement(
                    state,
                    (target as SelectInstance<*>).context
                )
            }
        }

            // Here state is the handler itself, and it is called with operations as the element
            // and target as the context.
            3 -> {
            (state as (Any?) -> Unit).callUndeliveredElement(
                operations,
                target as CoroutineContext
            )
        }

            else -> {
            // A CancellationException cancels the token source, and the task is not completed by
            // this branch.
            if (th is CancellationException) {
                (state as CancellationTokenSource).cancel()
            } else {
                val deferredValue = operations as Deferred<*>
                // getCompletionExceptionOrNull and getCompleted both throw unless the Deferred has
                // already completed.
                val deferredException = deferredValue.getCompletionExceptionOrNull()
                // A null exception means success, so the completed value becomes the task result.
                // Otherwise any throwable that is not an Exception is wrapped in
                // RuntimeExecutionException, because setException accepts only Exception.
                if (deferredException == null) {
                    val value = deferredValue.getCompleted()
                    (target as TaskCompletionSource<Any?>).setResult(value)
                } else {
                    (target as TaskCompletionSource<*>)
                        .setException(deferredException as? Exception ?: RuntimeExecutionException(deferredException))
                }
            }
        }
        }
    }
}
