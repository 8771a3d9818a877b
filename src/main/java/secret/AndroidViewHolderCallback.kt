/*
 * Bundles four AndroidViewHolder callbacks into one function object, chosen by kind: routing
 * motion events into the held view, tearing it down when detached from an owner, posting its
 * update, and running an action on its thread. The argument type must match kind, because each
 * branch casts it and a mismatch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import android.os.Looper
import android.view.MotionEvent
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder

internal class AndroidViewHolderCallback(
    private val kind: Int,
    private val holder: AndroidViewHolder,
) : (Any?) -> Any {
    public override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val event = p1 as MotionEvent
                // Basic touch actions go through touch dispatch, everything else as a generic motion event.
                return when (event.actionMasked) {
                    // The returned Boolean is whatever the dispatch call reports, telling the
                    // caller whether the held view consumed the event.
                    MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_POINTER_DOWN,
                    MotionEvent.ACTION_OUTSIDE,
                    MotionEvent.ACTION_POINTER_UP -> holder.dispatchTouchEvent(event)
                    else -> holder.dispatchGenericMotionEvent(event)
                }
            }
            1 -> {
                // An owner that is not an AndroidComposeView skips the removal call, but the
                // holder's child views are cleared either way.
                val owner = p1 as Owner
                (owner as? AndroidComposeView)?.removeAndroidView(holder)
                holder.removeAllViewsInLayout()
                return Unit
            }
            2 -> {
                // The update is posted instead of run inline, so it runs on a later pass of the
                // handler's looper even when called from that thread.
                val runUpdate = AndroidViewHolder.getRunUpdate(holder)
                holder.handler.post(runUpdate)
                return Unit
            }
            else -> {
                val action = p1 as () -> Unit
                // Run directly on the view's thread, otherwise post to its handler.
                if (holder.handler.looper != Looper.myLooper()) {
                    holder.handler.post(action)
                } else {
                    action()
                }
                return Unit
            }
        }
    }

}
