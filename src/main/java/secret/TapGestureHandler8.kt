/*
 * Runs one tap gesture cycle and tells a tap, a double tap and a long press apart from pointer
 * events. Press state updates run in coroutines launched on the given scope, while user callbacks
 * run inline. A long press ends the cycle at once. Otherwise the first release either fires onTap
 * or, when a double tap handler exists, waits for a second down.
 */
package secret

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.runTapGesture(
    scope: CoroutineScope,
    onPress: suspend PressGestureScopeImpl.(Offset) -> Unit,
    onLongPress: ((Offset) -> Unit)?,
    onDoubleTap: ((Offset) -> Unit)?,
    onTap: ((Offset) -> Unit)?,
    pressScope: PressGestureScopeImpl,
) {
    val down = awaitFirstDown()
    down.consume()
    scope.launch {
        pressStartAction(pressScope)
    }
    // The press handler is launched only when something other than NoPressGesture was passed.
    if (onPress !== NoPressGesture) {
        scope.launch {
            pressAction(onPress, pressScope, down)
        }
    }
    // Without a long-press handler the timeout is effectively unbounded
    val longPressTimeout =
        onLongPress?.let { viewConfiguration.longPressTimeoutMillis }
            ?: (Long.MAX_VALUE / 2)
    var upOrCancel: PointerInputChange? =
        try {
            // Yields null if the pointer is cancelled instead of released. A timeout throws, and
            // that is handled as a long press.
            withTimeout(longPressTimeout) {
                awaitPointerUpOrNull()
            }
        } catch (_: PointerEventTimeoutCancellationException) {
            onLongPress
                ?.invoke(down.position)
                .also {
                    consumeUntilUp()
                    scope.launch {
                        resetPressAction(pressScope)
                    }
                }
            return
        }

    // Null means the press was cancelled, so the press state is marked cancelled and no tap fires.
    if (upOrCancel == null) {
        scope.launch {
            pressCancelledAction(pressScope)
        }
    } else {
        upOrCancel.consume()
        scope.launch {
            pressReleasedAction(pressScope)
        }
    }
    if (upOrCancel == null) {
        return
    }
    if (onDoubleTap == null) {
        onTap?.invoke(upOrCancel.position)
    } else {
        // With a double tap handler present, a single tap fires only after no second down arrives.
        var secondDown = awaitSecondDown(upOrCancel)
        if (secondDown == null) {
            onTap?.invoke(upOrCancel.position)
        } else {
            scope.launch {
                secondPressStartAction(pressScope)
            }
            if (onPress !== NoPressGesture) {
                scope.launch {
                    secondPressAction(onPress, pressScope, secondDown)
                }
            }
            try {
                withTimeout(longPressTimeout) {
                    // The long press timeout applies again to the second tap. If it expires, the
                    // first tap counts as a tap and the second press counts as a long press at its
                    // own position.
                    awaitSecondTapAction(scope, onDoubleTap, onTap, upOrCancel, pressScope)
                }
            } catch (_: PointerEventTimeoutCancellationException) {
                onTap?.invoke(upOrCancel.position)
                onLongPress?.invoke(secondDown.position)
                consumeUntilUp()
                scope.launch {
                    gestureEndAction(pressScope)
                }
            }
        }
    }
}
