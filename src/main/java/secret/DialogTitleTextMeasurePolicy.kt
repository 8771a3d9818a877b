/*
 * Stacks an optional title and an optional text, found by layout id, for a dialog. Each is
 * measured with the incoming constraints but no minimum height, and the layout takes the wider
 * child's width. Each child's baselines, with a missing one read as 0, are combined with the
 * AlertDialogKt.c, d and e values to get the total height and the text's vertical offset.
 * PlaceablePlacer then positions both children from these values.
 */
package secret

import androidx.compose.material.AlertDialogKt
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

object DialogTitleTextMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val titleMeasurable = measurables.firstOrNull { it.layoutId == "title" }
        // Dropping minHeight lets each child keep its natural height instead of being stretched to
        // the parent's minimum.
        val titlePlaceable = titleMeasurable?.measure(constraints.copy(minHeight = 0))
        val textMeasurable = measurables.firstOrNull { it.layoutId == "text" }
        val textPlaceable = textMeasurable?.measure(constraints.copy(minHeight = 0))

        val width = maxOf(titlePlaceable?.width ?: 0, textPlaceable?.width ?: 0)
        // An absent alignment line reads as Integer.MIN_VALUE; mapping it to 0 lets the branches
        // below detect a title without a last baseline.
        val titleFirstBaseline = titlePlaceable?.get(FirstBaseline)?.takeIf { it != Integer.MIN_VALUE } ?: 0
        val titleLastBaseline = titlePlaceable?.get(LastBaseline)?.takeIf { it != Integer.MIN_VALUE } ?: 0
        val titleBaseline = AlertDialogKt.c.roundToPx() - titleFirstBaseline
        val textFirstBaseline = textPlaceable?.get(FirstBaseline)?.takeIf { it != Integer.MIN_VALUE } ?: 0

        val firstBaseline = if (titlePlaceable == null) {
            AlertDialogKt.e.roundToPx()
        } else {
            AlertDialogKt.d.roundToPx()
        }

        val titleAvailableSpace = if (titlePlaceable == null) {
            firstBaseline - textFirstBaseline
        } else {
            (if (titleLastBaseline == 0) {
                (titlePlaceable.height + titleBaseline) - textFirstBaseline
            } else {
                (titleBaseline + titleLastBaseline) - textFirstBaseline
            }) + firstBaseline
        }

        val lastBaseline = if (textPlaceable == null) {
            0
        } else if (titleLastBaseline == 0) {
            (firstBaseline + textPlaceable.height) - textFirstBaseline
        } else {
            val titleHeight = (firstBaseline + textPlaceable.height) - textFirstBaseline
            val titleHeightOrZero = titlePlaceable?.height ?: 0
            titleHeight - (titleHeightOrZero - titleLastBaseline)
        }

        // Example: lastBaseline 40, with a title 20 tall and titleBaseline 8, gives a height of 40
        // + 28 = 68.
        val height = lastBaseline + (titlePlaceable?.let { it.height + titleBaseline } ?: 0)

        return layout(
            width = width,
            height = height,
            placementBlock = PlaceablePlacer(titlePlaceable, titleBaseline, textPlaceable, titleAvailableSpace)
        )
    }
}
