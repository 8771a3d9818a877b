/*
 * Sets up gesture handling for a pointer input scope. It wraps both interaction sources and three
 * boolean states in a RangeSliderDragHandler, then runs PointerGestureLoop with that handler, the
 * same states, the flags and the focus state.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the gesture loop of this pointer input scope inside its own coroutine scope.
 */
internal suspend fun PointerInputScope.pressGestureCoroutine(
    pressedInteraction: MutableInteractionSource,
    dragInteraction: MutableInteractionSource,
    currentKeyPressInteractions: State<Boolean>,
    currentInteraction: State<Boolean>,
    delayPressInteraction: State<Boolean>,
    enabled: Boolean,
    enablePressFeedback: Int,
    hasFocus: State<Boolean>
) {
    // The handler and the loop get the same State instances, so both read the same current values.
    val dragHandler = RangeSliderDragHandler(
        pressedInteraction,
        dragInteraction,
        currentKeyPressInteractions,
        currentInteraction,
        delayPressInteraction,
        1
    )
    // coroutineScope suspends until the loop and any coroutines it launches finish. A failure in
    // any of them cancels the rest and is rethrown here.
    coroutineScope(
        PointerGestureLoop(
            this,
            enabled,
            enablePressFeedback,
            dragHandler,
            currentKeyPressInteractions,
            hasFocus,
            currentInteraction,
            delayPressInteraction,
            null
        )
    )
}
