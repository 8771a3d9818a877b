/*
 * Lays out content at a width computed from window insets, after removing insets that parents have
 * already consumed. Modifier-local updates write the remaining insets into a Compose state, and
 * measure reads that state, so a change in what parents consume causes a remeasure.
 */
package secret

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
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
import androidx.compose.ui.unit.LayoutDirection

internal class ExcludeInsetsModifier(
    private val insets: WindowInsets,
    inspectorInfo: InspectorInfo.() -> Unit,
    private val widthCalc: WindowInsets.(LayoutDirection, Density) -> Int,
) : InspectorValueInfo(inspectorInfo), LayoutModifier, ModifierLocalConsumer {
    /**
     * Holds the full insets until the first modifier-local update replaces them.
     */
    val insetsState = mutableStateOf(insets)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExcludeInsetsModifier) return false
        // Equality and hash use only the constructor insets and width function, not the state, so
        // two modifiers built from the same inputs compare equal.
        return this.insets == other.insets &&
            this.widthCalc == other.widthCalc
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = (result * 31) + widthCalc.hashCode()
        return result
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val width = insetsState.value.widthCalc(layoutDirection, this)
        // A zero width gives a zero-size layout, and the content is never measured or placed.
        if (width == 0) {
            return layout(0, 0) {}
        }
        // Measure the content at exactly the width derived from the insets.
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = width,
                maxWidth = width
            )
        )
        // The height follows the measured content; for example, width 24 and content height 100
        // give a 24 by 100 layout.
        return layout(width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        with(scope) {
            // Subtract WindowInsets that are consumed by parents,
            // so we don't double-consume them.
            val consumedInsets = current(ModifierLocalConsumedWindowInsets)
            insetsState.value = insets.exclude(consumedInsets)
        }
    }
}
