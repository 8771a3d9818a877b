package secret

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Placement lambda that lays out the given measurables with the measurer.
 *
 * @param measurer The Measurer.
 * @param measurables The measurables to place.
 */
fun MeasurerLayoutLambda(measurer: Measurer, measurables: List<Measurable>) =
    { scope: Placeable.PlacementScope -> with(measurer) { performLayout(scope, measurables) } }
