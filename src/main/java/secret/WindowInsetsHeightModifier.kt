/*
 * A layout modifier that sizes its content to a height derived from the window insets that remain
 * after removing those already consumed higher in the tree. The modifier-local callback stores the
 * remaining insets in observable state. Measurement reads that state and turns it into pixels with
 * the height calculator, so an update to the state leads to a new measurement.
 */
package secret

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.modifierLocalConsumedWindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * WindowInsetsHeightModifier reads modifier local values.
 *
 * Sizes its content to a height computed from the window insets that
 * ancestors have not consumed yet.
 */
internal class WindowInsetsHeightModifier(
    val insets: WindowInsets,
    @Suppress("ModifierInspectorInfo")
    inspectorInfo: InspectorInfo.() -> Unit,
    private val heightCalculator: WindowInsets.(Density) -> Int,
) : InspectorValueInfo(inspectorInfo),
    LayoutModifier,
    ModifierLocalConsumer {

    /**
     * Holds the full insets until onModifierLocalsUpdated replaces them with the unconsumed
     * remainder.
     */
    private val insetsState = mutableStateOf(insets)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is WindowInsetsHeightModifier) return false

        // Equality looks only at insets and heightCalculator and ignores inspector info, so two
        // instances built from the same values compare equal.
        return insets == other.insets && heightCalculator == other.heightCalculator
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        // Combines the same two fields as equals, which keeps hash codes consistent with equality.
        result = 31 * result + heightCalculator.hashCode()
        return result
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val height = heightCalculator(insetsState.value, this)
        // A zero height collapses the node to 0 by 0, and the content is never measured or placed.
        if (height == 0) {
            return layout(0, 0) {}
        }
        // Setting both the minimum and the maximum height forces the child to exactly this height,
        // while the width constraints stay as given. For example, a height of 48 makes the child
        // exactly 48 pixels tall.
        val placeable = measurable.measure(
            constraints.copy(
                minHeight = height,
                maxHeight = height
            )
        )
        // The reported width follows the child, and the reported height is the computed value.
        return layout(placeable.width, height) {
            placeable.place(0, 0)
        }
    }

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        with(scope) {
            // The remainder is always computed from the constructor insets rather than from the
            // previous state, so repeated updates do not compound.
            insetsState.value = insets.exclude(modifierLocalConsumedWindowInsets.current)
        }
    }
}
