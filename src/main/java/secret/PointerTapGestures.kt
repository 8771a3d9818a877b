/*
 * Sets up tap handling on a pointer input area. A separate coroutine starts press handling with
 * the press callback and pressed state, then taps go to a handler holding the tap callback and the
 * same state.
 */
package secret

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PointerInputScope.pointerTapGestures(
    coroutineScope: CoroutineScope,
    onPress: (PointerEvent) -> Unit,
    pressedState: MutableState<Boolean>,
    onTap: (PointerEvent) -> Unit
) {
    // This launch must come first, because detectTapGestures suspends for as long as gestures are
    // being read.
    coroutineScope.launch(block = Initializer(this, onPress, pressedState))
    detectTapGestures(
        onTap = SwitchStateChangeHandler(onTap, pressedState)
    )
}
