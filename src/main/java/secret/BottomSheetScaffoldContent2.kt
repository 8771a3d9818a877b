/*
 * Composable lambda that draws the standard bottom sheet for a scaffold, using a layout height
 * supplied on each call. The sheet state is read from the scaffold state at call time, while peek
 * height, swipe setting, shape, colours, elevations and both content slots are fixed at
 * construction and forwarded unchanged.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.StandardBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class BottomSheetScaffoldContent2(
    private val scaffoldState: BottomSheetScaffoldState,
    private val sheetPeekHeight: Dp,
    private val sheetSwipeEnabled: Boolean,
    private val shape: Shape,
    private val containerColor: Color,
    private val contentColor: Color,
    private val tonalElevation: Dp,
    private val shadowElevation: Dp,
    private val sheetContent: @Composable () -> Unit,
    private val bodyContent: @Composable ((PaddingValues) -> Unit),
    private val changedFlags: Int,
    private val changedFlagsExtra: Int,
) : @Composable (Int) -> Unit {

    @Composable
    override fun invoke(layoutHeight: Int) {
        // Arguments are positional, so swapping the two colours or the two elevations would still
        // compile but style the sheet wrongly.
        StandardBottomSheet(
            scaffoldState.bottomSheetState,
            sheetPeekHeight,
            sheetSwipeEnabled,
            layoutHeight,
            shape,
            containerColor,
            contentColor,
            tonalElevation,
            shadowElevation,
            sheetContent,
            bodyContent
        )
    }
}
