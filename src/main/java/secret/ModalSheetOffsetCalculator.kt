/*
 * Builds the anchor function for a modal bottom sheet. For a state and a measured sheet size, it
 * returns the sheet's top offset from the container top, or null when that state has no anchor.
 */
package secret

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

@OptIn(ExperimentalMaterialApi::class)
private fun sheetOffsets(
    sheetHeight: Float,
    sheetState: ModalBottomSheetState
): (ModalBottomSheetValue, IntSize) -> Float? {
    // Expanded example: in a 1000-high container, a 600-high sheet sits at 400, and a 1200-high
    // sheet is clamped to 0.
    return { state, sheetSize ->
        when (state) {
            ModalBottomSheetValue.Hidden -> sheetHeight
            ModalBottomSheetValue.HalfExpanded -> {
                // Example: with height 1000 the half anchor is 500, so a 400-high sheet gets no
                // half state while an 800-high one does.
                val expandedHeight = sheetHeight / 2
                if (sheetSize.height < expandedHeight || sheetState.isSkipHalfExpanded)
                    null
                else
                    expandedHeight
            }
            // An unmeasured sheet (height 0) has no expanded anchor
            ModalBottomSheetValue.Expanded ->
                if (sheetSize.height != 0) max(0f, sheetHeight - sheetSize.height) else null
        }
    }
}
