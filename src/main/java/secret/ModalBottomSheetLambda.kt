/*
 * Wraps Material's ModalBottomSheetLayout and forwards every argument unchanged by name, so
 * callers must supply each sheet setting because none of them has a default here.
 */
package secret

import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.unit.Dp

@Composable
fun ModalBottomSheetLambda(
    sheetContent : @Composable ColumnScope.() -> Unit,
    modifier : Modifier,
    sheetState: ModalBottomSheetState,
    sheetShape: Shape,
    sheetElevation: Dp,
    sheetBackgroundColor: Color,
    sheetContentColor: Color,
    scrimColor: Color,
    content: @Composable () -> Unit,
)
 {
    
    // The caller's sheetState decides whether the sheet is shown or hidden over content, and
    // scrimColor dims content while the sheet is open.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = modifier,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = sheetContentColor,
        scrimColor = scrimColor,
        sheetState = sheetState,
        content = content
    )
}
