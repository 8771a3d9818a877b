/*
 * Placement block for a row or column layout. It forwards the measured result to the helper's
 * placeHelper, with 0 as the third argument and the measure scope's layout direction.
 */
package secret

import androidx.compose.foundation.layout.RowColumnMeasureHelperResult
import androidx.compose.foundation.layout.RowColumnMeasurementHelper
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

private class RowColumnPlacementBlock(
    val helper: RowColumnMeasurementHelper,
    val result: RowColumnMeasureHelperResult,
    val currentMeasurable: MeasureScope
): Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(p1: Placeable.PlacementScope) {
        helper.placeHelper(p1, result, 0, currentMeasurable.layoutDirection)
    }

}
