/*
 * Moves a modal bottom sheet to a target state chosen by mode, but only after the sheet's
 * swipeable state confirms the change. Mode 0 hides the sheet and returns Unit. Mode 1 hides, mode
 * 2 expands and any other mode half-expands. Each of these returns true whether or not the move
 * was allowed.
 */
package secret

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModalSheetStateConfirmer(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            if (sheetState.swipeableState.confirmValueChange(ModalBottomSheetValue.Hidden)) {
                // The animation is launched in the given scope, so invoke returns before the sheet
                // has finished moving.
                scope.launch { sheetState.hide() }
            }
            Unit
        }

        1 -> if (sheetState.swipeableState.confirmValueChange(ModalBottomSheetValue.Hidden)) {
            scope.launch { sheetState.hide() }
            true
        } else {
            true
        }

        2 -> if (sheetState.swipeableState.confirmValueChange(ModalBottomSheetValue.Expanded)) {
            scope.launch { sheetState.expand() }
            true
        } else {
            true
        }

        else -> if (sheetState.swipeableState.confirmValueChange(ModalBottomSheetValue.HalfExpanded)) {
            scope.launch { sheetState.halfExpand() }
            true
        } else {
            true
        }
    }
}
