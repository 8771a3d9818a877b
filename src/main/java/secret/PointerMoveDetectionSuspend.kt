/*
 * Runs move detection on the pointer input scope in the Main pass, forwarding each move to a
 * TextOffsetCallback built from onMove and moveState.
 */
package secret

import androidx.compose.foundation.text.detectMoves
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class PointerMoveDetectionSuspend(
    private val pointerInputScope: PointerInputScope,
    private val onMove: (Any) -> Unit,
    private val moveState: MutableState<Any?>
) {
    suspend fun detect() {
        // Each detect call gets a fresh empty holder, shared only with that call's callback.
        val loopingJob = Ref.ObjectRef<Any?>()
        pointerInputScope.detectMoves(
            pass = PointerEventPass.Main,
            onMove = TextOffsetCallback(loopingJob, onMove, moveState)
        )
    }
}
