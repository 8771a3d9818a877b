/*
 * Packages a standard bottom sheet's configuration as a composable function object, so it can be
 * passed wherever a @Composable () -> Unit is expected. The constructor captures every setting
 * once, and each composition of invoke hands them to StandardBottomSheet.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.material3.StandardBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class BottomSheetScaffoldContent(
    private val sheetState: SheetState,
    private val peekHeight: Dp,
    private val sheetGesturesEnabled: Boolean,
    private val shadowElevation: Dp,
    private val sheetShape: Shape,
    private val containerColor: Color,
    private val contentColor: Color,
    private val tonalElevation: Dp,
    private val sheetElevation: Dp,
    private val sheetContent: @Composable (() -> Unit)?,
    private val bodyContent: @Composable (PaddingValues) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No value is adjusted or defaulted here, so any change to the sheet's settings has to be
        // made where this object is built. sheetContent is forwarded even when it is null.
        StandardBottomSheet(
            sheetState = sheetState,
            peekHeight = peekHeight,
            sheetGesturesEnabled = sheetGesturesEnabled,
            shadowElevation = shadowElevation,
            sheetShape = sheetShape,
            containerColor = containerColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            sheetElevation = sheetElevation,
            sheetContent = sheetContent,
            bodyContent = bodyContent,
        )
    }
}
