/*
 * Places the measured parts of a text field during layout. It calls placeWithLabel when a label
 * exists and placeWithoutLabel otherwise. Sizes, baselines and placeables come from the measure
 * pass that built this object. Single-line mode, animation progress and padding are read from
 * measurePolicy at placement time.
 */
package secret

import androidx.compose.material.placeWithLabel
import androidx.compose.material.placeWithoutLabel
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class TextFieldPlaceLambda(
    val labelPlaceable: Placeable?,
    val topPadding: Int,
    val lastBaseline: Int,
    val width: Int,
    val height: Int,
    val textFieldPlaceable: Placeable,
    val leadingPlaceable: Placeable?,
    val trailingPlaceable: Placeable?,
    val placeholderPlaceable: Placeable?,
    val measurePolicy: Group,
    val baseline: Int,
    val baselineOffset: Int,
    val measureScope: MeasureScope
) : (Placeable.PlacementScope) -> Unit {

    override operator fun invoke(scope: Placeable.PlacementScope) {
        // Read once into a local, so the null check covers the exact value passed below.
        val label = labelPlaceable
        if (label != null) {
            // The label ends where the text baseline starts, never above the top
            val labelEndPosition = (topPadding - lastBaseline).coerceAtLeast(0)
            // Example: topPadding 20 and lastBaseline 12 give a label end of 8, while 8 and 12
            // give 0. The text baseline passed is baseline plus baselineOffset, so 30 and 4 give
            // 34.
            placeWithLabel(
                scope,
                width,
                height,
                textFieldPlaceable,
                label,
                leadingPlaceable,
                trailingPlaceable,
                placeholderPlaceable,
                measurePolicy.singleLine, labelEndPosition, baseline + baselineOffset,
                measurePolicy.animationProgress, measureScope.density
            )
        } else {
            // Without a label there is no label end or baseline argument, and the padding values
            // from measurePolicy are passed instead.
            placeWithoutLabel(
                scope,
                width,
                height,
                textFieldPlaceable,
                leadingPlaceable,
                trailingPlaceable,
                placeholderPlaceable,
                measurePolicy.singleLine, measureScope.density, measurePolicy.paddingValues
            )
        }
    }
}
