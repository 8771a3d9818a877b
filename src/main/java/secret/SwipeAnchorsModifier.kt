/*
 * Passes its child through layout unchanged while reporting two things to callbacks. During
 * measure it reports density and font scale whenever either differs from the last reported pair.
 * After every remeasure it reports the measured size.
 */
package secret

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.OnRemeasuredModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

class SwipeAnchorsModifier(
    private val onDensityChanged: (Density) -> Unit,
    private val onSizeChanged: (IntSize) -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit,
) : LayoutModifier,
    OnRemeasuredModifier,
    InspectorValueInfo(inspectorInfo) {
    /**
     * Both start at -1, which no real density or font scale equals, so the first measure always
     * reports.
     */
    private var lastDensity = -1f
    private var lastFontScale = -1f

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        if (density != lastDensity || fontScale != lastFontScale) {
            onDensityChanged(Density(density, fontScale))
            lastDensity = density
            lastFontScale = fontScale
        }
        // Measures with the incoming constraints and places the child at the origin, so layout is
        // left untouched.
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    override fun onRemeasured(size: IntSize) {
        onSizeChanged(size)
    }

    override fun toString(): String =
        "SwipeAnchorsModifierImpl(updateDensity=" + onDensityChanged + ", onSizeChanged=" + onSizeChanged + ")"
}
