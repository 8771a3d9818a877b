/*
 * Measures a back slot first and then composes the front slot with content that receives the back
 * placeable's height, sizing the layout to fit both. The back is measured with the transformed
 * constraints and each front child with the original ones. Placement is left to
 * PlaceablesLayoutLambda2.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class SubcomposeMeasureLambda2(
    val bubbleOffset: Int,
    val backContent: @Composable () -> Unit,
    val constraintsTransform: (Constraints) -> Constraints,
    val frontContent: @Composable (Constraints, Float) -> Unit
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // first() throws if the back content emits no layout.
        val backContentMeasurable = scope.subcompose(SlotKeys.Back, backContent).first()
        val backContentPlaceable = backContentMeasurable.measure(constraintsTransform(constraints))

        val frontContentMeasurable = scope.subcompose(
            SlotKeys.Front, ComposableSwitchLambda(
                onEmpty = frontContent,
                onNonEmpty = constraints,
                valueIfOnEmpty = backContentPlaceable.height.toFloat(),
                valueIfOnNonEmpty = bubbleOffset,
                resultForElseBranch = 0
            )
        )
        val frontContentPlaceables = frontContentMeasurable.map { it.measure(constraints) }

        // Starts from the larger of minWidth and the back width; with minWidth 0, a back of width
        // 120 and front children of 80 and 150, the width is 150. Height is found the same way.
        val maxWidth = frontContentPlaceables.fold(
            max(constraints.minWidth, backContentPlaceable.width),
            { acc, p -> max(acc, p.width) })

        val maxHeight = frontContentPlaceables.fold(
            max(constraints.minHeight, backContentPlaceable.height),
            { acc, p -> max(acc, p.height) })

        return scope.layout(maxWidth, maxHeight) {
            PlaceablesLayoutLambda2(backContentPlaceable, frontContentPlaceables).invoke(this)
        }
    }
}
