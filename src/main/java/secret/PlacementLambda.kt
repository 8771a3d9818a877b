/*
 * Runs the placement step of a text field layout by handing the measured placeables to one of two
 * placement functions, chosen by whether a label was measured. Both paths get the same start
 * position, optional decorations, text and container. The label path also gets the spacing, an
 * offset derived from the label and the animation progress, while the no-label path gets the
 * padding values instead.
 */
package secret

import androidx.compose.material3.TextFieldKt
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

// Platziert die Elemente des Textfelds mit oder ohne Label.
class PlacementLambda(
    @JvmField val labelPlaceable: Placeable?,
    @JvmField val startX: kotlin.Int,
    @JvmField val startY: kotlin.Int,
    @JvmField val prefixPlaceable: Placeable?,
    @JvmField val suffixPlaceable: Placeable?,
    @JvmField val leadingPlaceable: Placeable?,
    @JvmField val trailingPlaceable: Placeable?,
    @JvmField val placeholderPlaceable: Placeable?,
    @JvmField val supportingPlaceable: Placeable?,
    @JvmField val textPlaceable: Placeable,
    @JvmField val containerPlaceable: Placeable,
    @JvmField val placementParams: PlacementParams,
    @JvmField val labelSpacing: kotlin.Int,
    @JvmField val measureScope: MeasureScope,
): Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope): Unit {
        // A null label selects the no-label path, which uses placementParams.paddingValues in
        // place of the label offsets.
        if (labelPlaceable != null) {
            // The label height plus labelSpacing is passed as an extra offset; for example, a 16
            // px label with spacing 4 gives 20.
            TextFieldKt.`_access$placeWithLabel`(
                scope,
                startX,
                startY,
                prefixPlaceable,
                labelPlaceable,
                suffixPlaceable,
                leadingPlaceable,
                trailingPlaceable,
                placeholderPlaceable,
                supportingPlaceable,
                textPlaceable,
                containerPlaceable,
                placementParams.singleLine,
                labelSpacing,
                labelPlaceable.height + labelSpacing,
                placementParams.animationProgress,
                measureScope.density,
            )
        } else {
            // Leaves out the label, spacing and animation progress; the density still comes from
            // measureScope.
            TextFieldKt.`_access$placeWithoutLabel`(
                scope,
                startX,
                startY,
                prefixPlaceable,
                suffixPlaceable,
                leadingPlaceable,
                trailingPlaceable,
                placeholderPlaceable,
                supportingPlaceable,
                textPlaceable,
                containerPlaceable,
                placementParams.singleLine,
                measureScope.density,
                placementParams.paddingValues,
            )
        }
    }
}
