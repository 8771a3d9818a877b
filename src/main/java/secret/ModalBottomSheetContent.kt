/*
 * Holds every argument of a Material 3 ModalBottomSheet and passes them through unchanged when
 * Content is composed, so a sheet's configuration can be built first and rendered later.
 */
package secret

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.ColumnScope

class ModalBottomSheetContent(
    private val onDismissRequest: () -> kotlin.Unit,
    private val modalModifier: Modifier,
    private val modalSheetState: SheetState,
    private val shape: Shape,
    private val containerColor: Color,
    private val contentColor: Color,
    private val tonalElevation: Dp,
    private val scrimColor: Color,
    private val dragHandle: @Composable() (() -> kotlin.Unit)?,
    private val content: @Composable() ColumnScope.() -> kotlin.Unit
) {
    @Composable
    fun Content() =
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modalModifier,
            sheetState = modalSheetState,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            scrimColor = scrimColor,
            dragHandle = dragHandle,
            content = content
        )
}
