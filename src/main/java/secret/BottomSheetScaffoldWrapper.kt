/*
 * Holds every argument for a bottom sheet and forwards them unchanged to BottomSheet when invoked
 * from composition, so the caller can build the sheet once and call it later.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheet
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class BottomSheetScaffoldWrapper(
    private val sheetState: BottomSheetState,
    private val sheetGesturesEnabled: Boolean,
    private val sheetContent: @Composable () -> Unit,
    private val sheetShape: Shape,
    private val sheetElevation: Dp,
    private val containerColor: Color,
    private val contentColor: Color,
    private val modifier: Modifier,
    private val content: @Composable (PaddingValues) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so this order must match BottomSheet's parameter list;
        // swapping the two Color values would still compile.
        BottomSheet(sheetState, sheetGesturesEnabled, sheetContent, sheetShape, sheetElevation, containerColor, contentColor, modifier, content)
    }
}
