package secret

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * A gesture handler class for detecting press and tap gestures on a pointer input scope.
 *
 * @property enabled Boolean flag passed to the press handler.
 * @property offset Float value passed to the press handler.
 * @property canClose Mutable state passed to the press handler.
 * @property mask State passed to the press handler.
 * @property maskScope The [CoroutineScope] passed to the tap handler.
 * @property state The [DraggableState] passed to the tap handler.
 * @property title State passed to the tap handler.
 */
class TapGestureHandler3(
    private val enabled: Boolean,
    private val offset: Float,
    private val canClose: MutableState<Any?>,
    private val mask: State<Any?>,
    private val maskScope: CoroutineScope,
    private val state: DraggableState,
    private val title: State<Any?>
) {

    /**
     * Handles tap gesture detection using [detectTapGestures] with custom press and tap handlers.
     */
    suspend fun PointerInputScope.handleTapGesture() {
        // detectTapGestures keeps handling gestures until the pointer input is cancelled. The
        // press handler gets enabled, offset, canClose and mask. The tap handler gets maskScope,
        // state, title and a fixed 0.
        detectTapGestures(
            onPress = PressGestureSuspendLambda(enabled, offset, canClose, mask),
            onTap = DragOffsetHandler(maskScope, state, title, 0)
        )
    }
}
