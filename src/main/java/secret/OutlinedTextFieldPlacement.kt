/*
 * A placement block for a text field layout that keeps the overall size and the measured
 * placeables from a measure pass. When it runs in a placement scope, it forwards them to the
 * material3 place helper. It also passes along the animation progress, single-line flag and
 * padding from the parameters object, plus density and layout direction read from the measure
 * scope.
 */
package secret

import androidx.compose.material3.place
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class OutlinedTextFieldPlacement(
    private val width: Int,
    private val height: Int,
    private val leadingPlaceable: Placeable?,
    private val prefixPlaceable: Placeable?,
    private val labelPlaceable: Placeable?,
    private val placeholderPlaceable: Placeable?,
    private val textPlaceable: Placeable?,
    private val suffixPlaceable: Placeable?,
    private val trailingPlaceable: Placeable?,
    private val supportingPlaceable: Placeable?,
    private val counterPlaceable: Placeable?,
    private val layoutParams: PlacementParams2,
    private val measureScope: MeasureScope
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Any slot placeable may be null, for a slot that is absent, and is passed through as is.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        scope.place(
            width,
            height,
            leadingPlaceable,
            prefixPlaceable,
            labelPlaceable,
            placeholderPlaceable,
            textPlaceable,
            suffixPlaceable,
            trailingPlaceable,
            supportingPlaceable,
            counterPlaceable,
            layoutParams.animationProgress,
            layoutParams.singleLine,
            measureScope.density,
            measureScope.layoutDirection,
            layoutParams.paddingValues
        )
    }
}
